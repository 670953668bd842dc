package app.ads.image

/** Told when an ad image has been loaded or has failed. */
interface AdImageListener
