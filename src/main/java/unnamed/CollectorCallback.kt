package unnamed

/** The log-line builders of usuario/remote (`*RunCatchingLogging*`) implement this: each gives one line. */
typealias CollectorCallback = () -> String
