/*
 * Builds one shared S3 client and TransferManager from credentials and an endpoint read from the
 * classpath resource AwsCredentials.properties. The private constructor loads the properties and
 * creates credentials and a default client configuration, then initializeAWSServices builds the
 * client and the manager. getInstance hands out the eager singleton, and both getters return what
 * the constructor built, which is null when loading failed.
 */
package com.evtaren.common.utilities.amazon;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.transfer.TransferManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AmazonAWSProvider {

	/**
	 * Created when the class is initialized, so the properties are read only once.
	 */
	private static AmazonAWSProvider amazonAWSProvider = new AmazonAWSProvider();
	private BasicAWSCredentials _basicAWSCredentials = null;
	private ClientConfiguration _clientConfiguration = null;
	private Properties _AWSProps = null;

	private TransferManager amazonS3TransferManager = null;
	private AmazonS3 amazonS3Client = null;

	private AmazonAWSProvider() {
		
		InputStream is = null;
		try {
			is = Thread.currentThread().getContextClassLoader().getResourceAsStream("AwsCredentials.properties");
			if (is == null) {
				throw new FileNotFoundException("AwsCredentials.properties cannot be found!");
			}

			_AWSProps = new Properties();
			// Expects the keys accessKey and secretKey here, plus s3endpoint, which
			// initializeAWSServices reads; an absent key gives null from getProperty.
			_AWSProps.load(is);
			_basicAWSCredentials = new BasicAWSCredentials(_AWSProps.getProperty("accessKey"),
					_AWSProps.getProperty("secretKey"));

			_clientConfiguration = new ClientConfiguration();

			initializeAWSServices();
		} catch (IOException e) {
			// On an IOException, a missing AwsCredentials.properties included, the S3 client and
			// TransferManager stay null, and later calls to the getters return null.
			e.printStackTrace();
		} finally {
			// The stream is closed whether loading succeeded or not; a failure to close is only
			// printed.
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Must run after the credentials, configuration and properties are set, since it reads all
	 * three.
	 */
	private void initializeAWSServices() {
		//this is design for s3, should make it common
		amazonS3Client = new AmazonS3Client(_basicAWSCredentials, _clientConfiguration);

		Region region = Region.getRegion(Regions.AP_SOUTHEAST_1);
		amazonS3Client.setRegion(region);
		// Set after the region, so this endpoint decides which host the requests go to.
		amazonS3Client.setEndpoint(_AWSProps.getProperty("s3endpoint"));

		// The manager wraps the same client, so both share its credentials and endpoint.
		amazonS3TransferManager = new TransferManager(amazonS3Client);
	}

	public static AmazonAWSProvider getInstance() {
		return amazonAWSProvider;
	}

	/**
	 * getAmazonS3Client
	 * 
	 * @return AmazonS3Client
	 */
	public AmazonS3 getAmazonS3Client() {
		return amazonS3Client;
	}

	/**
	 * 
	 * getAmazonS3TransferManager
	 * 
	 * @return TransferManager
	 */
	public TransferManager getAmazonS3TransferManager() {
		return amazonS3TransferManager;
	}


}
