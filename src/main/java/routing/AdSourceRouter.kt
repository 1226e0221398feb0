package routing

import adsetup.AdSourceRegistry

/** The ad factories of a platform by placement id. */
class AdSourceRouter @JvmOverloads constructor(val factories: Map<String, Any>, val registry: AdSourceRegistry? = null)
