package com.unity3d.mediation;

import com.bumptech.glide.load.resource.transcode.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sliding-window limiter for each ad unit. It allows at most maxLoadCalls loads within
 * timeWindowMillis. The default is 3 loads per 30000 ms.
 */
public final class LoadLimiter implements RequestLimiter {

    /**
     * Load timestamps in milliseconds, oldest first. enforceLoadLimit keeps each list to at most
     * maxLoadCalls entries.
     */
    public final ConcurrentHashMap<String, List<Long>> timestampsByAdUnit = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> requestCounts = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> failureCounts = new ConcurrentHashMap<>();

    public final AtomicInteger maxLoadCalls = new AtomicInteger(3);
    public final AtomicLong timeWindowMillis = new AtomicLong(30000);

    public static final class LoadLimitException extends MediationException {
        public LoadLimitException(String message) {
            super(message);
        }
    }

    /**
     * Returns how many requests the ad unit has made.
     *
     * @param adUnitId the id of the ad unit.
     * @return the number of requests.
     */
    @Override
    public final int getRequestCount(String adUnitId) {
        // Unknown ad units report 0 instead of null.
        Integer count = requestCounts.get(adUnitId);
        return count == null ? 0 : count;
    }

    /**
     * Records a failure of the given ad unit id.
     *
     * @param adUnitId the ad unit that has failed.
     */
    @Override
    public final synchronized void recordFailure(String adUnitId) {
        failureCounts.putIfAbsent(adUnitId, 0);
        failureCounts.put(adUnitId, failureCounts.get(adUnitId) + 1);
    }

    /**
     * Returns the failures of the ad unit id.
     *
     * @param adUnitId the id of the ad unit.
     * @return the number of failures.
     */
    @Override
    public final int getFailureCount(String adUnitId) {
        Integer count = failureCounts.get(adUnitId);
        return count == null ? 0 : count;
    }

    /**
     * Records a load of the ad unit, or throws if the ad unit reached the maximum
     * load calls within the time window.
     *
     * @param adUnitId the id of the ad unit.
     * @throws LoadLimitException with a message on how long loading is blocked.
     */
    @Override
    public final synchronized void enforceLoadLimit(String adUnitId) throws LoadLimitException {

        // A negative limit or window rejects every load rather than meaning "unlimited".
        if (maxLoadCalls.get() < 0) {
            String message = "AdUnit: " + adUnitId + " has been skipped because configuration of max number loads attempted " +
                    maxLoadCalls.get() + " is less than 0!";
            b.e(message);
            throw new LoadLimitException(message);
        }

        if (timeWindowMillis.get() < 0) {
            String message = "AdUnit: " + adUnitId + " has been skipped because configuration of timeframe for loading AdUnit " +
                    timeWindowMillis.get() + " is less than 0!";
            b.e(message);
            throw new LoadLimitException(message);
        }

        // The window is inclusive at both ends, so a load exactly timeWindowMillis old still
        // counts.
        long startRange = System.currentTimeMillis() - timeWindowMillis.get();
        long endRange = System.currentTimeMillis();

        int callsInWindow = 0;

        List<Long> loadTimes = timestampsByAdUnit.get(adUnitId);

        if (loadTimes != null) {
            for (long timestamp : loadTimes) {
                if (startRange <= timestamp && timestamp <= endRange) {
                    callsInWindow++;
                }
            }
        }

        // A maxLoadCalls of 0 blocks every load, because callsInWindow is never below 0.
        if (callsInWindow >= maxLoadCalls.get()) {

            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("You have reached the maximum load calls of ");
            errorMessage.append(maxLoadCalls.get());
            errorMessage.append(" for ");
            errorMessage.append(adUnitId);
            errorMessage.append(" within a ");
            // Shown in whole seconds, rounded down. For example, 30500 ms shows as 30.
            errorMessage.append((int) Math.floor(timeWindowMillis.get() / 1000.0f));
            errorMessage.append(" second window. This ad unit id cannot be loaded for the next ");

            int remainingTimeInSeconds = 0;

            List<Long> entryRemainingTime = timestampsByAdUnit.get(adUnitId);
            if (entryRemainingTime != null && !entryRemainingTime.isEmpty()) {
                // Time until the oldest kept load leaves the window, rounded up. With a 30000 ms
                // window and the oldest load 12500 ms ago, 17.5 becomes 18 seconds.
                remainingTimeInSeconds = (int) Math.ceil(
                        (timeWindowMillis.get() - (System.currentTimeMillis() - entryRemainingTime.get(0))) / 1000.0f
                );
            }
            errorMessage.append(remainingTimeInSeconds);
            errorMessage.append(" seconds.");

            String errorMessageString = errorMessage.toString();
            b.e(errorMessageString);

            throw new LoadLimitException(errorMessageString);
        }

        // Creating the list and appending to it happen under one lock.
        synchronized (this) {
            List<Long> timestamps = timestampsByAdUnit.get(adUnitId);

            if (timestamps == null) {
                timestamps = new ArrayList<>();
                timestampsByAdUnit.put(adUnitId, timestamps);
            }

            timestamps.add(System.currentTimeMillis());

            // Only the newest maxLoadCalls timestamps can decide the limit, so the oldest is
            // dropped.
            if (timestamps.size() > maxLoadCalls.get()) {
                timestamps.remove(0);
            }
        }
    }

    @Override
    public final synchronized void recordRequest(String adUnitId) {
        requestCounts.putIfAbsent(adUnitId, 0);
        requestCounts.put(adUnitId, requestCounts.get(adUnitId) + 1);
    }
}
