package app.ads

/** The base of an ad loader that the ad SDK is started with (SdkInitParams.adLoaders). */
abstract class AbstractTSdkAdLoader
