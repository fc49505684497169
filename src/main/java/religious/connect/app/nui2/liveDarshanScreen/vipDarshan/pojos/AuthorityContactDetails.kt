/*
 * Groups a contact number, email and name, any of which may be null.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class AuthorityContactDetails(
    val contact: String?,
    val email: String?,
    val name: String?
)
