/*
 * Moves a damped spring toward finalPosition using the closed-form solution instead of many small
 * steps. The first updateState call computes and caches the characteristic roots or the damped
 * frequency for the current naturalFreq and dampingRatio. After that, each call evaluates the
 * exact solution over the elapsed time from the given position and velocity, and writes the result
 * into one reused MotionState.
 */
package com.android.launcher3;

public final class SpringSimulation {
    public double auxValue;

    public double auxRate;

    /** Second root of the characteristic equation (overdamped case). */
    public double gammaMinus;

    /** Damped angular frequency (underdamped case). */
    public double dampedFreq;

    /** First root of the characteristic equation (overdamped case). */
    public double gammaPlus;

    /**
     * Angular frequency in radians per second, about 38.73 by default.
     */
    public double naturalFreq = Math.sqrt(1500.0d);

    /**
     * Picks the branch in updateState: above 1 is overdamped, exactly 1 is critical, and anything
     * else is underdamped; the default 0.5 gives dampedFreq of about 0.866 × 38.73 ≈ 33.54.
     */
    public double dampingRatio = 0.5d;

    /**
     * Once this is true, the cached roots and dampedFreq are not recomputed even if naturalFreq or
     * dampingRatio change.
     */
    public boolean initialized;

    public final DynamicAnimation.MotionState motionState;

    /**
     * Double.MAX_VALUE marks the position as unset and makes the first updateState throw.
     */
    public double finalPosition;

    public SpringSimulation(float finalPosition) {
        this.initialized = false;
        this.motionState = new DynamicAnimation.MotionState();
        this.finalPosition = finalPosition;
    }

    /**
     * deltaT is in milliseconds, and the returned object is the shared motionState, which the next
     * call overwrites.
     */
    public final DynamicAnimation.MotionState updateState(double position, double velocity, long deltaT) {
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            double ratio = this.dampingRatio;
            if (ratio > 1.0d) {
                double freq = this.naturalFreq;
                // The roots are -ratio*freq ± freq*sqrt(ratio²−1); for ratio 2 and freq 1 they
                // come to about −0.268 and −3.732.
                this.gammaPlus = Math.sqrt(ratio * ratio - 1.0d) * freq + -ratio * freq;
                double ratio1 = this.dampingRatio;
                double freq1 = this.naturalFreq;
                this.gammaMinus = -ratio1 * freq1 - Math.sqrt(ratio1 * ratio1 - 1.0d) * freq1;
            } else if (ratio >= 0.0d && ratio < 1.0d) {
                double freq = this.naturalFreq;
                this.dampedFreq = Math.sqrt(1.0d - ratio * ratio) * freq;
            }
            this.initialized = true;
        }
        double deltaTInSeconds = deltaT / 1000.0d;
        // Works in offsets from the rest point so that equilibrium sits at zero.
        double dampedPosition = position - this.finalPosition;
        double ratio = this.dampingRatio;
        double newPosition;
        double newVelocity;
        if (ratio > 1.0d) {
            double gMinus = this.gammaMinus;
            double gPlus = this.gammaPlus;
            // These coefficients satisfy coeffA + coeffB = dampedPosition and coeffA*gammaMinus +
            // coeffB*gammaPlus = velocity, so the curve matches the starting state.
            double coeffA = dampedPosition - (gMinus * dampedPosition - velocity) / (gMinus - gPlus);
            double coeffB = (dampedPosition * gMinus - velocity) / (gMinus - gPlus);
            double termA = Math.pow(2.718281828459045d, gMinus * deltaTInSeconds) * coeffA;
            newPosition = Math.pow(2.718281828459045d, this.gammaPlus * deltaTInSeconds) * coeffB + termA;
            double gMinus1 = this.gammaMinus;
            double velocityA = Math.pow(2.718281828459045d, gMinus1 * deltaTInSeconds) * (coeffA * gMinus1);
            double gPlus1 = this.gammaPlus;
            newVelocity = Math.pow(2.718281828459045d, gPlus1 * deltaTInSeconds) * (coeffB * gPlus1) + velocityA;
        } else if (ratio == 1.0d) {
            double freq = this.naturalFreq;
            double coeffB = freq * dampedPosition + velocity;
            // Position is (x0 + (freq*x0 + v)t)·e^(−freq*t), and newVelocity is its time
            // derivative.
            double linear = coeffB * deltaTInSeconds + dampedPosition;
            newPosition = Math.pow(2.718281828459045d, -freq * deltaTInSeconds) * linear;
            double decayed = Math.pow(2.718281828459045d, -this.naturalFreq * deltaTInSeconds) * linear;
            double freq1 = this.naturalFreq;
            newVelocity = Math.pow(2.718281828459045d, -freq1 * deltaTInSeconds) * coeffB + decayed * -freq1;
        } else {
            double inverseDampedFreq = 1.0d / this.dampedFreq;
            double freq = this.naturalFreq;
            // Uses the form e^(−ratio*freq*t)(x0·cos(dampedFreq*t) + sinCoeff·sin(dampedFreq*t)),
            // where sinCoeff is set so the starting velocity matches.
            double sinCoeff = (ratio * freq * dampedPosition + velocity) * inverseDampedFreq;
            double decay = Math.pow(2.718281828459045d, -ratio * freq * deltaTInSeconds);
            double cosTerm = Math.cos(this.dampedFreq * deltaTInSeconds) * dampedPosition;
            newPosition = (Math.sin(this.dampedFreq * deltaTInSeconds) * sinCoeff + cosTerm) * decay;
            double freq1 = this.naturalFreq;
            double ratio1 = this.dampingRatio;
            double decay1 = Math.pow(2.718281828459045d, -ratio1 * freq1 * deltaTInSeconds);
            double omega = this.dampedFreq;
            double sinTerm = Math.sin(omega * deltaTInSeconds) * (-omega * dampedPosition);
            double omega1 = this.dampedFreq;
            newVelocity = (Math.cos(omega1 * deltaTInSeconds) * (sinCoeff * omega1) + sinTerm) * decay1 + -freq1 * newPosition * ratio1;
        }
        // The offset is turned back into an absolute position before narrowing to float.
        float finalApproximation = (float) (newPosition + this.finalPosition);
        DynamicAnimation.MotionState state = this.motionState;
        state.value = finalApproximation;
        state.velocity = (float) newVelocity;
        return state;
    }
}
