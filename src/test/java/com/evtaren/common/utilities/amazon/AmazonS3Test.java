/*
 * Integration tests of the S3 helpers. They cover an image upload through AmazonS3Upload and a
 * full bucket and object round trip through AmazonS3CommonUtils. They also check that the client
 * stays null when the credentials file cannot be found, and that an upload into a bucket that does
 * not exist fails. startS3Proxy reads the endpoint before any test runs, and stopS3Proxy ends only
 * a process this class started.
 */
package com.evtaren.common.utilities.amazon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.S3Object;
import com.evtaren.common.constant.amazon.AppConst;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.Socket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against S3Proxy (target/s3proxy.jar, stubs/s3proxy.conf), started here unless one already
 * listens on the configured endpoint.
 */
public class AmazonS3Test {

    /**
     * Stays null when a proxy was already listening, so the after-class hook leaves that one
     * running.
     */
    private static Process s3proxy;

    /**
     * 5000 bytes filled from seed 7, so every run uploads the same content.
     */
    private static final byte[] image = new byte[5000];

    @BeforeClass
    public static void startS3Proxy() throws Exception {
        new Random(7).nextBytes(image);
        Properties conf = new Properties();
        try (InputStream in = Files.newInputStream(new File("stubs/s3proxy.conf").toPath())) {
            conf.load(in);
        }
        // Only the host and port of this URL are used, for the connect probe.
        URL endpoint = new URL(conf.getProperty("s3proxy.endpoint"));
        if (listening(endpoint)) {
            return;
        }
        s3proxy = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", "target/s3proxy.jar",
                "--properties", "stubs/s3proxy.conf")
                .redirectErrorStream(true).redirectOutput(new File("target/s3proxy.log")).start();
        // At most 600 polls of 100 ms, about sixty seconds. If the proxy is still down, the loop
        // just ends and the tests fail on their first call.
        for (int i = 0; i < 600 && !listening(endpoint); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean listening(URL endpoint) {
        // Any successful TCP connect counts as listening, and the socket is closed at once.
        try (Socket socket = new Socket(endpoint.getHost(), endpoint.getPort())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @AfterClass
    public static void stopS3Proxy() {
        if (s3proxy != null) {
            s3proxy.destroy();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads byte by byte to the end of the stream and closes the stream, so callers need not
        // close it.
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void uploadedImageReadsBackWithItsType() throws Exception {
        String bucket = AppConst.APP_UPLOAD_AMAZON_BUCKET;
        // The object is expected under the image path with the file name unchanged, and the
        // upper-case .PNG must still give image/png.
        String key = AppConst.APP_UPLOAD_AMAZON_PATH_IMG + "/photo.PNG";
        AmazonS3CommonUtils.createBucket(bucket);
        try {
            // A stream in two parts, like one from the network: available() tells only the first part.
            UploadedMessage message = AmazonS3Upload.uploadToAmazonS3WithMessage("photo.PNG", new SequenceInputStream(
                    new ByteArrayInputStream(image, 0, 2500), new ByteArrayInputStream(image, 2500, image.length - 2500)));
            // The message is the assert text, so a failed upload shows its reason.
            assertTrue(message.getMessage(), message.isSuccess());
            assertEquals(key, message.getKey());
            assertNotNull(message.geteTag());

            // Reads back with the raw client, separate from the upload helper, to check the stored
            // content type and every byte.
            S3Object object = AmazonAWSProvider.getInstance().getAmazonS3Client().getObject(bucket, key);
            assertEquals("image/png", object.getObjectMetadata().getContentType());
            assertArrayEquals(image, read(object.getObjectContent()));
        } finally {
            // The object goes first, because S3 refuses to delete a bucket that still holds
            // objects.
            AmazonS3CommonUtils.deleteFile(bucket, key);
            AmazonS3CommonUtils.deleteBucket(bucket);
        }
    }

    @Test
    public void bucketAndFileRoundTrip() throws Exception {
        String bucket = "round-trip";
        AmazonS3 s3 = AmazonAWSProvider.getInstance().getAmazonS3Client();
        AmazonS3CommonUtils.createBucket(bucket);
        assertNotNull(AmazonS3CommonUtils.getBucket(bucket));

        // waitForCompletion blocks until the transfer ends, so the ACL call that follows finds the
        // object.
        AmazonS3CommonUtils.uploadFIle(bucket, "docs/a.bin", new ByteArrayInputStream(image), image.length)
                .waitForCompletion();
        AmazonS3CommonUtils.setFileAcl(bucket, "docs/a.bin", CannedAccessControlList.PublicRead);
        // PublicRead must add exactly one grant whose grantee identifier ends in AllUsers.
        assertEquals(1, s3.getObjectAcl(bucket, "docs/a.bin").getGrantsAsList().stream()
                .filter(g -> g.getGrantee().getIdentifier().endsWith("AllUsers")).count());

        // The object is read twice, once downloaded to a temp file and once as a stream, and both
        // must match the image.
        File downloaded = File.createTempFile("download", ".bin");
        AmazonS3CommonUtils.downloadFile(bucket, "docs/a.bin", downloaded.getPath()).waitForCompletion();
        assertArrayEquals(image, Files.readAllBytes(downloaded.toPath()));
        downloaded.delete();
        assertArrayEquals(image, read(AmazonS3CommonUtils.getFileAsStream(bucket, "docs/a.bin")));

        AmazonS3CommonUtils.deleteFile(bucket, "docs/a.bin");
        assertFalse(s3.doesObjectExist(bucket, "docs/a.bin"));
        AmazonS3CommonUtils.deleteBucket(bucket);
        assertFalse(s3.doesBucketExistV2(bucket));
    }

    @Test
    public void missingCredentialsFileLeavesTheClientUnset() throws Exception {
        // Builds a fresh loader over the same class path, with a parent above the application
        // loader, so the provider class and its static state load anew. The context loader is set
        // to one that sees no resources, so the credentials file cannot be found and the provider
        // must return a null client instead of failing.
        List<URL> classPath = new ArrayList<URL>();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
            classPath.add(new File(path).toURI().toURL());
        }
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        try (URLClassLoader fresh = new URLClassLoader(classPath.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent())) {
            Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[0], null));
            Class<?> provider = Class.forName(AmazonAWSProvider.class.getName(), true, fresh);
            assertNull(provider.getMethod("getAmazonS3Client").invoke(provider.getMethod("getInstance").invoke(null)));
        } finally {
            // Restores the context loader so later tests find their resources again.
            Thread.currentThread().setContextClassLoader(context);
        }
    }

    @Test
    public void uploadIntoMissingBucketAnswersTheServersMessage() {
        // The upload bucket exists only inside the first test, which deletes it, so here the
        // server's error text, containing NoSuchBucket, must come back in the message.
        UploadedMessage message = AmazonS3Upload.uploadToAmazonS3WithMessage("photo.PNG", new ByteArrayInputStream(image));
        assertFalse(message.isSuccess());
        assertTrue(message.getMessage(), message.getMessage().contains("NoSuchBucket"));
    }
}
