/*
 * Interceptor step that checks the call's state, gets a codec from the call's finder, wraps it in
 * an exchange stored on the call, and passes the request on through a copy of the chain. The flag
 * checks and the flag updates each happen under the call's lock, and the codec lookup runs outside
 * it. The request method decides one boolean passed to the finder. Any throwable, checked or not,
 * leaves unchanged through sneakyThrow.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ConnectInterceptor implements xPG6LMyle7Ed2lgJBIJQuI9K {
    /**
     * Shared instance; the class holds no instance state.
     */
    public static final ConnectInterceptor instance = new ConnectInterceptor();

    @Override
    public final L8s3H0M65sElZjciVhK K1gWKtORjJlXJGxBk(JEDSA28EHltU realInterceptorChain) {
        try {
            vx0pT3JC9N codec;

            kkPEm9rsbMhz call = realInterceptorChain.K1gWKtORjJlXJGxBk;

            // Throws NullPointerException here if the chain holds no call.
            call.getClass();

            synchronized (call) {
                // The call must still be active and both flags must be clear. Otherwise an
                // IllegalStateException ends the step before any codec is requested.
                boolean active = call.st8DolmHjPhcug7fgotmC;

                if (!active)
                    throw new IllegalStateException("released".toString());
                if (call.cP6unRL7ErRkPmyRnwLd)
                    throw new IllegalStateException("Check failed.".toString());
                if (call.NldheL7YqFPEEneWRlCoZVpmU)
                    throw new IllegalStateException("Check failed.".toString());

                m0Jq7ECWJJugvqPGbwhlW2z0IsL9 unit = m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
            }

            IixDZBplFPp0GUsiEOm finder = call.DjTVDH44u5QSA9aa8vnPZiOGZgYFh;

            aeOWvVHv3I4jQMb.EF43Gd09BGK(finder);

            p68I2R3H5M0ieiKGdFXvD client = call.bJEzTVCmDSTco3UXDqV;

            aeOWvVHv3I4jQMb.pxm9EGsVnzsFCm7Kv95kliI(client, "client");

            try {
                // The final argument negates the boolean from
                // aeOWvVHv3I4jQMb.K1gWKtORjJlXJGxBk(method, "GET"): when that returns true, false
                // is passed.
                codec = finder.K1gWKtORjJlXJGxBk(realInterceptorChain.pxm9EGsVnzsFCm7Kv95kliI,
                                realInterceptorChain.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m,
                                realInterceptorChain.Zz12VfonBuIJZIjzXUtB0,
                                client.xVuYrJ7ucNM,
                                (aeOWvVHv3I4jQMb.K1gWKtORjJlXJGxBk(realInterceptorChain.GSALSUhjc2jzuuGTly.kOt6Xg7VPcbFP5AbPo27g9HMW, "GET") ^ true))
                        .bJEzTVCmDSTco3UXDqV(client, realInterceptorChain);
            } catch (NSDxCYbgnfMOA7aSJUsWDdLBNl e) {
                // The finder learns of the failure before the exception is rethrown. For this
                // type, its wrapped GnzgGM5JLNVml field is what gets reported.
                finder.EF43Gd09BGK(e.GnzgGM5JLNVml);
                throw e;
            } catch (IOException e2) {
                // A plain IOException is reported as is, then wrapped so that callers see a single
                // failure type.
                finder.EF43Gd09BGK(e2);
                throw new NSDxCYbgnfMOA7aSJUsWDdLBNl(e2);
            }

            THiecs5wlz2iqi exchange = new THiecs5wlz2iqi(call, call.fNmbHlFaDHdC, finder, codec);

            // The same exchange is stored in two fields of the call.
            call.nK575y69PU7XEOyM0e2sXgW = exchange;
            call.kTAuFyfwDOCoNaLrPvRRutgXfY = exchange;

            synchronized (call) {
                // Both flags are set under the lock. While they stay set, a second run of this
                // step on the call fails the checks above.
                call.NldheL7YqFPEEneWRlCoZVpmU = true;
                call.cP6unRL7ErRkPmyRnwLd = true;
            }

            // Cancellation is checked only after the exchange is attached. A cancelled call
            // therefore keeps the exchange and the set flags, but never reaches the next step.
            if (call.bBFM8HUNG9cpV)
                throw new IOException("Canceled");

            return JEDSA28EHltU.K1gWKtORjJlXJGxBk(realInterceptorChain, 0, exchange, null, 61)
                    .kOt6Xg7VPcbFP5AbPo27g9HMW(realInterceptorChain.GSALSUhjc2jzuuGTly);
        } catch (Throwable thrown) {
            // The cast in sneakyThrow lets IOException and other checked exceptions pass through a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
