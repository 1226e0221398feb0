// Stand-in for the cross-promotion (partner) ad service, which can't be had here: it answers one entry,
// an image that the app ships and a web link.
package partnerads

class Creative(val src: String?)

class PartnerEntry(val creative: Creative?, val link: String)

object PartnerService {
    fun entry() = PartnerEntry(Creative("file:///android_asset/partner.png"), "https://example.com/")
}
