/*
 * Mutable bean for an upload's outcome: a success flag and a message, plus the stored object's
 * key, entity tag and version id. Each field starts as false or null and changes only through its
 * setter.
 */
package com.evtaren.common.utilities.amazon;

/**
 * Result of AmazonS3Upload.uploadToAmazonS3WithMessage; on failure only success and message are
 * set.
 */
public class UploadedMessage {

	private boolean success;
	private String message;
	private String eTag;
	private String key;
	private String versionId;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * AmazonS3Test reads the entity tag through this exact accessor name, so renaming it breaks
	 * that caller.
	 */
	public String geteTag() {
		return eTag;
	}

	public void seteTag(String eTag) {
		this.eTag = eTag;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

}
