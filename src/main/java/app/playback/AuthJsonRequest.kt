/*
 * Sends a JSON POST through Volley, adding an "authorization: bearer <token>" header only when
 * OauthTokenHelper holds token info with an access token; otherwise no headers are sent.
 * PlaybackManager uses it for the download permission check.
 */
package app.playback

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper

class AuthJsonRequest(
    private val context: Context,
    url: String,
    body: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        // Token info is looked up afresh for each check, so the header carries whatever token is
        // stored when Volley asks for headers.
        if (OauthTokenHelper.getTokenInfo(context) != null) {
            if (OauthTokenHelper.getTokenInfo(context)!!.accessToken!= null) {
                headers["authorization"] = "bearer " + OauthTokenHelper.getTokenInfo(context)!!.accessToken
            }
        }
        return headers
    }
}
