/*
 * Builds Amazon S3 clients that sign requests with credentials from a Cognito identity pool, and
 * forms object URLs. Each getS3 call creates a new credentials provider and client, and
 * getTransferUtility wraps a fresh client with the stored context.
 */
package com.dravolin.ibuzz.services;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

public class AWSService {

    public static final String POOL_KEY = "ap-northeast-1:YOUR_IDENTITY_POOL_ID";
    public static final String S3_BUCKET = "media.school-app.example";
    private Context context;

    public AWSService(Context ctx) {
        this.context = ctx;
    }

    private CognitoCachingCredentialsProvider getCredentialsProvider() {
        return new CognitoCachingCredentialsProvider(
                this.context,
                POOL_KEY, // Identity Pool ID
                Regions.AP_NORTHEAST_1 // Region
        );
    }

    public AmazonS3Client getS3() {
        CognitoCachingCredentialsProvider credentials = this.getCredentialsProvider();
        AmazonS3Client s3 = new AmazonS3Client(credentials);
        // The client targets ap-southeast-1 while the identity pool is in ap-northeast-1.
        // getS3UrlForItem uses the same ap-southeast-1 host.
        s3.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
        return s3;
    }

    public TransferUtility getTransferUtility() {
        return new TransferUtility(this.getS3(), this.context);
    }

    public static String getS3UrlForItem(String bucket, String uuid) {
        // Bucket and key are joined as given, over plain HTTP, with no URL encoding.
        return "http://s3-ap-southeast-1.amazonaws.com/" + bucket + "/" + uuid;

    }
}
