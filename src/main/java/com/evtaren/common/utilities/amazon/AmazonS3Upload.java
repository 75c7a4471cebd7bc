/*
 * Uploads a stream to the configured S3 bucket under the image path as a publicly readable object,
 * and reports the outcome in an UploadedMessage. uploadToAmazonS3WithMessage buffers the stream in
 * memory to learn its length and picks a content type from the file name's extension. It then
 * starts the upload through AmazonS3CommonUtils and blocks until S3 answers. On success it copies
 * the ETag, key and version id; on failure it copies the error text.
 */
package com.evtaren.common.utilities.amazon;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.transfer.Upload;
import com.amazonaws.services.s3.transfer.model.UploadResult;
import com.amazonaws.util.IOUtils;
import com.evtaren.common.constant.amazon.AppConst;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AmazonS3Upload {

	private static final String APP_UPLOAD_AMAZON_BUCKET = AppConst.APP_UPLOAD_AMAZON_BUCKET;
	private static final String APP_UPLOAD_AMAZON_PATH_IMG = AppConst.APP_UPLOAD_AMAZON_PATH_IMG;

	/**
	 * Shared by all calls; each call resets it to the image path plus a slash. The object key is
	 * this prefix plus fileName, so for path P and "a.png" the key is "P/a.png".
	 */
	private static String transferPath;

	/**
	 * The File need to upload
	 * 
	 * @param fileName
	 * @param inputStream
	 * @return UploadedMessage .   UploadedMessage.isSuccess, UploadedMessage.message 
	 */
	public static UploadedMessage uploadToAmazonS3WithMessage(String fileName, InputStream inputStream) {

		transferPath = APP_UPLOAD_AMAZON_PATH_IMG + "/";

		UploadedMessage message = new UploadedMessage();

		long fileSize = 0;
		try {
			// The stream is read to its end first, so the declared length is the real content's
			// even where available() tells less, as for network streams; a read error fails the
			// upload.
			byte[] content = IOUtils.toByteArray(inputStream);
			fileSize = content.length;
			inputStream = new ByteArrayInputStream(content);
		} catch (IOException e) {
			e.printStackTrace();
			message.setMessage(e.getMessage());
			// Returns before any upload starts; only the message text is set here.
			return message;
		}

		//get extension of file
		String extName = "";
		// The text after the last dot is the extension, lower-cased next. "Photo.JPG" gives "jpg"
		// and image/jpeg, while a name with no dot, or one ending in a dot, gives "" and
		// application/octet-stream. "tif" is not matched.
		if (fileName.lastIndexOf(".") >= 0) {
			extName = fileName.substring(fileName.lastIndexOf(".") + 1);
		}
		
		extName = extName.toLowerCase();
		
		//set type of file
		String contentType = "application/octet-stream";
		if (extName.equals("jpg") || extName.equals("jpeg")) {
			contentType = "image/jpeg";
		} else if (extName.equals("png")) {
			contentType = "image/png";
		} else if (extName.equals("gif")) {
			contentType = "image/gif";
		} else if (extName.equals("bmp")) {
			contentType = "image/bmp";
		} else if (extName.equals("tiff")) {
			contentType = "image/tiff";
		}

		// Returns at once with an Upload handle while the TransferManager runs the transfer; the
		// object gets the public-read ACL.
		Upload upload = AmazonS3CommonUtils.uploadFileWithAcl(APP_UPLOAD_AMAZON_BUCKET, transferPath + fileName,
				inputStream, fileSize, contentType, CannedAccessControlList.PublicRead);

		// Block and wait for the upload to finish
		try {
			System.out.println("Waitting for Upload : " + transferPath + fileName);
			long startTime = System.currentTimeMillis();
			// Blocks until the transfer finishes or fails, so the measured cost covers only this
			// wait and not the buffering.
			UploadResult result = upload.waitForUploadResult();

			message.seteTag(result.getETag());
			message.setKey(result.getKey());
			message.setVersionId(result.getVersionId());

			long endTime = System.currentTimeMillis();
			long cost = endTime - startTime;

			System.out.println("Upload Total cost(unit: ms): " + cost);
			message.setSuccess(true);
			message.setMessage("upload success in [" + cost + "] ms");
		} catch (AmazonServiceException e) {
			message.setSuccess(false);
			message.setMessage(e.getMessage());
		} catch (AmazonClientException e) {
			message.setSuccess(false);
			message.setMessage(e.getMessage());
		} catch (InterruptedException e) {
			// Restores the interrupt flag so that callers can still see the interruption.
			Thread.currentThread().interrupt();
			message.setSuccess(false);
			message.setMessage(e.getMessage());
		}

		return message;
	}

}
