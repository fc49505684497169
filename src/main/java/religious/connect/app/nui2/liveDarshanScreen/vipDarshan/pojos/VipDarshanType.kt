/*
 * Lists the two kinds of darshan a VIPDarshanResponse can describe.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

enum class VipDarshanType {
    VIP_DARSHAN,
    AARTI_DARSHAN
}
