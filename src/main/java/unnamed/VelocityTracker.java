/*
 * Estimates velocity along one axis from timed samples kept in a 20-slot ring buffer. addSample
 * advances the index and overwrites the slot it lands on. computeVelocity walks backward from the
 * newest sample, keeps the samples that fall inside the time window, and fits them by least
 * squares or by a work-based impulse method, depending on the strategy. It then scales the result
 * by 1000 and clamps it to the requested maximum.
 */
package unnamed;

public final class VelocityTracker {
    /**
     * Slot of the newest sample. It starts at 0, so the first sample lands in slot 1.
     */
    public int index;
    public final boolean isDifferential;
    public final VelocityStrategy estimationType;
    /**
     * Minimum number of collected samples needed for an estimate: 3 for strategy ordinal 0, 2 for
     * ordinal 1.
     */
    public final int numPoints;
    public final DataPointAtTime[] samples;
    public final float[] positions;
    /**
     * Age of each collected sample relative to the newest, stored negated so the newest is 0 and
     * older ones are negative.
     */
    public final float[] timeDeltas;
    public final float[] scratch;

    public VelocityTracker(boolean isDifferential, VelocityStrategy estimationType) {
        this.isDifferential = isDifferential;
        this.estimationType = estimationType;
        // The Lsq2 strategy is refused for differential axes before any arrays are allocated.
        if (isDifferential && estimationType.equals(VelocityStrategy.Lsq2)) {
            Errors.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int type;
        switch (estimationType.ordinal()) {
            case 0:
                type = 3;
                break;
            case 1:
                type = 2;
                break;
            default:
                Errors.failUnexpected();
                throw null;
        }
        this.numPoints = type;
        this.samples = new DataPointAtTime[20];
        this.positions = new float[20];
        this.timeDeltas = new float[20];
        this.scratch = new float[3];
    }

    /**
     * Defaults to the Lsq2 strategy on a non-differential axis.
     */
    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    /**
     * Uses the Impulse strategy on a differential axis.
     */
    public VelocityTracker(int i) {
        this(true, VelocityStrategy.Impulse);
    }

    public final void addSample(float value, long timestamp) {
        int newIndex = (this.index + 1) % 20;
        this.index = newIndex;
        // Existing sample objects are reused in place, so once every slot is filled, adding
        // samples allocates nothing new.
        DataPointAtTime sample = this.samples[newIndex];
        if (sample == null) {
            sample = new DataPointAtTime();
            sample.time = timestamp;
            sample.dataPoint = value;
            this.samples[newIndex] = sample;
        } else {
            sample.time = timestamp;
            sample.dataPoint = value;
        }
    }

    public final float computeVelocity(float maximumVelocity) {
        // The negated test also catches NaN, which fails every comparison.
        if (!(maximumVelocity > 0.0f)) {
            Checks.reportInvalid("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int currentIndex = this.index;
        DataPointAtTime[] samples = this.samples;
        DataPointAtTime newest = samples[currentIndex];
        float estimatedVelocityPxPerSec = 0.0f;
        if (newest != null) {
            DataPointAtTime oldest = newest;
            int count = 0;
            while (true) {
                DataPointAtTime previousSample = samples[currentIndex];
                if (previousSample == null) break;
                float age = newest.time - previousSample.time;
                float dt = Math.abs(previousSample.time - oldest.time);
                VelocityStrategy currentEstimationType = this.estimationType;
                // For Lsq2 or differential axes, oldest follows each kept sample, so dt is the gap
                // between neighbours. Otherwise oldest stays the newest sample and dt equals age.
                DataPointAtTime validSample = (currentEstimationType != VelocityStrategy.Lsq2 && !this.isDifferential) ? newest : previousSample;
                // Stops at the first sample with an age above 100 or a gap above 40, so stale
                // history never enters the estimate.
                if (age > 100.0f || dt > 40.0f) break;
                oldest = validSample;
                this.positions[count] = previousSample.dataPoint;
                // Example: samples at times 0, 10 and 20, with 20 the newest, give timeDeltas 0,
                // -10 and -20.
                this.timeDeltas[count] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                int previousIndex = currentIndex == 0 ? 20 : currentIndex;
                count++;
                currentIndex = previousIndex - 1;
                if (count >= 20) break;
            }
            if (count >= this.numPoints) {
                switch (this.estimationType.ordinal()) {
                    case 0:
                        try {
                            // Index 1 of the coefficients written into scratch is taken as the
                            // velocity; a fit that throws IllegalArgumentException yields 0.
                            LeastSquares.fit(this.timeDeltas, this.positions, count, this.scratch);
                            float velocity = this.scratch[1];
                            estimatedVelocityPxPerSec = velocity;
                        } catch (IllegalArgumentException e) {
                            estimatedVelocityPxPerSec = 0.0f;
                        }
                        break;
                    case 1:
                        // Walks from the oldest collected sample, at index count - 1, toward the
                        // newest.
                        int curIndex = count - 1;
                        float currentTime = this.timeDeltas[curIndex];
                        float totalWorkDone = 0.0f;
                        while (curIndex > 0) {
                            int prevIndex = curIndex - 1;
                            float prevTime = this.timeDeltas[prevIndex];
                            float timeDelta = currentTime - prevTime;
                            if (currentTime != prevTime) {
                                // Differential axes use the negated position value as the change;
                                // otherwise the change is the difference of consecutive positions.
                                // Example: newest 10 at time 0 and older 0 at -10 give (0 - 10) /
                                // (-10 - 0) = 1; the halved total of 0.5 becomes sqrt(1) = 1, and
                                // then 1000 after scaling.
                                float work = (this.isDifferential ? -this.positions[prevIndex] : this.positions[curIndex] - this.positions[prevIndex]) / timeDelta;
                                float newTotalWorkDone = totalWorkDone + Math.abs(work) * (work - (((float) Math.sqrt(Math.abs(totalWorkDone) * 2.0f)) * Math.signum(totalWorkDone)));
                                // The first (newest) interval only counts half
                                if (curIndex == count - 1) {
                                    totalWorkDone = newTotalWorkDone * 0.5f;
                                } else {
                                    totalWorkDone = newTotalWorkDone;
                                }
                            }
                            curIndex--;
                            currentTime = prevTime;
                        }
                        estimatedVelocityPxPerSec = ((float) Math.sqrt(Math.abs(totalWorkDone) * 2.0f)) * Math.signum(totalWorkDone);
                        break;
                    default:
                        Errors.failUnexpected();
                        return 0.0f;
                }
                // Scales by 1000; with millisecond timestamps, this gives units per second.
                estimatedVelocityPxPerSec *= 1000.0f;
            }
        }
        // Zero and NaN both yield 0. Other results are clamped to plus or minus maximumVelocity;
        // for example, 1500 with a maximum of 800 returns 800.
        if (estimatedVelocityPxPerSec == 0.0f || Float.isNaN(estimatedVelocityPxPerSec)) {
            estimatedVelocityPxPerSec = 0.0f;
        } else if (estimatedVelocityPxPerSec > 0.0f) {
            if (estimatedVelocityPxPerSec > maximumVelocity) {
                estimatedVelocityPxPerSec = maximumVelocity;
            }
        } else if (estimatedVelocityPxPerSec < (-maximumVelocity)) {
            estimatedVelocityPxPerSec = -maximumVelocity;
        }
        return estimatedVelocityPxPerSec;
    }
}
