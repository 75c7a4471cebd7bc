package com.evtaren.common.utilities.amazon;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.transfer.Transfer;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.Upload;

import java.io.File;
import java.io.InputStream;

public class AmazonS3CommonUtils {

	
	/**
	 * Both are captured once when the class loads; if the provider failed to initialize they are
	 * null and every method here throws NullPointerException.
	 */
	private static TransferManager transferManager = AmazonAWSProvider.getInstance().getAmazonS3TransferManager();
	private static AmazonS3 s3Client = AmazonAWSProvider.getInstance().getAmazonS3Client();
	/**
	 * create bucket
	 * @param bucketName
	 */
	public static void createBucket(String bucketName){
		s3Client.createBucket(bucketName);
	}
	
	/**
	 * get bucket location
	 * @param bucketName
	 */
	public static String getBucket(String bucketName){
		return s3Client.getBucketLocation(bucketName);
	}
	
	/**
	 * delete bucket
	 * @param bucketName
	 */
	public static void deleteBucket(String bucketName){
		s3Client.deleteBucket(bucketName);
	}
	
	/**
	 * uploadFIle
	 * @param bucketName
	 * @param uploadToFilePath
	 * @param input
	 * @param size
	 * @return
	 */
	public static Transfer uploadFIle(String bucketName, String uploadToFilePath, InputStream input, long size){
		// Setting the content length up front lets the SDK send the stream without buffering it in
		// memory to measure it.
		ObjectMetadata objMetaData = new ObjectMetadata();
		objMetaData.setContentLength(size);

		// Returns right away; the caller must wait on the Transfer to learn whether the upload
		// succeeded.
		return transferManager.upload(new PutObjectRequest(bucketName, uploadToFilePath, input, objMetaData));		
	}
	
	/**
	 * uploadFileWithAcl
	 * @param bucketName
	 * @param uploadToFilePath
	 * @param input
	 * @param size
	 * @param contentType
	 * @param cannedAcl
	 * @return
	 */
	public static Upload uploadFileWithAcl(String bucketName, String uploadToFilePath, InputStream input, long size,
			String contentType, CannedAccessControlList cannedAcl) {

		ObjectMetadata objMetaData = new ObjectMetadata();
		objMetaData.setContentLength(size);
		objMetaData.setContentType(contentType);
		PutObjectRequest request = new PutObjectRequest(bucketName, uploadToFilePath, input, objMetaData);

		// The ACL travels with the put request, so the object is created with it and no separate
		// setFileAcl call is needed.
		return transferManager.upload(request.withCannedAcl(cannedAcl));
	}
	
	/**
	 * downloadFile
	 * @param bucketName
	 * @param downloadFilePath
	 * @param downloadToPath
	 * @return
	 */
	public static Transfer downloadFile(String bucketName, String downloadFilePath, String downloadToPath) {
		File downloadToFile = new File(downloadToPath);
		// The local file at downloadToPath is overwritten, and it may be incomplete until the
		// returned Transfer finishes.
		return transferManager.download(bucketName, downloadFilePath, downloadToFile);
	}
	
	/**
	 * deleteFile
	 * @param bucketName
	 * @param deleteFilePath
	 */
	public static void deleteFile(String bucketName, String deleteFilePath){
		s3Client.deleteObject(bucketName, deleteFilePath);
	}
	
	/**
	 * getFileAsStream
	 * @param bucketName
	 * @param filePath
	 * @return
	 */
	public static InputStream getFileAsStream(String bucketName, String filePath){
		// The caller owns the returned stream and must close it to release the underlying HTTP
		// connection.
		return s3Client.getObject(bucketName, filePath).getObjectContent();
	}
	
	/**
	 * setFileAcl
	 * @param bucketName
	 * @param filePath
	 * @param cannedAcl
	 */
	public static void setFileAcl(String bucketName, String filePath, CannedAccessControlList cannedAcl){
		s3Client.setObjectAcl(bucketName, filePath, cannedAcl);
	}
	
}
