/*
 * Registers crash, error and ANR reporting work as feature-flag callbacks, but only once the
 * Facebook SDK is initialized. Each callback acts only when its flag reports enabled. The
 * crash-report callback first flushes the monitor, then checks the shield and thread-check flags
 * separately before starting either.
 */
package app.crash

import anr.AnrDetector
import errors.ErrorReporter
import flags.Features
import flags.Features.Feature
import monitor.Monitor
import shield.CrashShield
import threads.ThreadCheck
import com.facebook.FacebookSdk

object CrashReporting {

    @JvmStatic
    fun init() {
        // Returning here means no callback is registered at all.
        if (!FacebookSdk.isInitialized()) return

        Features.register(Feature.CrashReport) { enabled ->
            if (enabled) {
                Monitor.instance.flush()
                if (Features.isEnabled(Feature.CrashShield)) {
                    CrashHooks.install()
                    CrashShield.start()
                }

                if (Features.isEnabled(Feature.ThreadCheck)) {
                    ThreadCheck.start()
                }
            }
        }

        Features.register(Feature.ErrorReport) { enabled ->
            if (enabled) {
                ErrorReporter.report()
            }
        }

        Features.register(Feature.AnrReport) { enabled ->
            if (enabled) {
                AnrDetector.check()
            }
        }
    }
}
