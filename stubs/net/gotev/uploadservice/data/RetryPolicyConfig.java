// Stand-in for gotev's Android Upload Service 4.x (no registry serves it): how failed uploads are retried (first wait, longest wait, back-off multiplier, number of retries).
package net.gotev.uploadservice.data;

public class RetryPolicyConfig {

    private final int initialWaitTimeSeconds;
    private final int maxWaitTimeSeconds;
    private final int multiplier;
    private final int defaultMaxRetries;

    public RetryPolicyConfig(int initialWaitTimeSeconds, int maxWaitTimeSeconds, int multiplier, int defaultMaxRetries) {
        this.initialWaitTimeSeconds = initialWaitTimeSeconds;
        this.maxWaitTimeSeconds = maxWaitTimeSeconds;
        this.multiplier = multiplier;
        this.defaultMaxRetries = defaultMaxRetries;
    }
}
