/*
 * Shows a bottom sheet where the user types a playlist name and sends it to the server. The create
 * button either makes an empty playlist or makes one that already holds a given content item.
 * onCreate inflates the layout and wires the close and create buttons. onConfirmClick picks the
 * request by whether contentId is null. Both requests are POSTs whose body is a Gson-serialised
 * map. Each request closes the sheet whatever the outcome and shows a success or error toast.
 */
package app.playlist.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import network.ApiErrors
import network.ApiRequest
import app.databinding.CreatePlaylistSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.android.volley.VolleyError
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.R
import toast.ToastUtils

/**
 * mContext is kept apart from the dialog's own context and is used for requests, strings and
 * toasts, which run after dismiss() has been called. contentId decides which of the two requests
 * the create button sends.
 */
class AddToPlaylistDialog(private val mContext: Context, private val contentId: String?, private val listener: Listener?) :
    BottomSheetDialog(mContext, R.style.TransparentDialog) {
    private lateinit var binding: CreatePlaylistSheetBinding


    interface Listener {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = CreatePlaylistSheetBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        // The window is set after setContentView, so the sheet spans the full width and is only as
        // tall as its content.
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setListener()
    }

    private fun setListener() {
        binding.closeIcon.setOnClickListener {
            dismissOnClick()
        }
        binding.createButton.setOnClickListener { onConfirmClick() }
    }

    /**
     * The name field is read as it stands at click time, so an empty or blank name is sent
     * unchanged. A non-null contentId goes to the add-item endpoint, and null goes to plain
     * creation.
     */
    private fun onConfirmClick() {
        if (contentId != null) {
            createPlaylistWithTrack(contentId, binding.nameInput.text.toString())
        } else {
            createPlaylist(binding.nameInput.text.toString())
        }
    }

    private fun dismissOnClick() {
        dismiss()
    }

    private fun createPlaylist(title: String) {
        // The body becomes a JSON object with a single title key, e.g. typing Morning gives
        // {"title":"Morning"}.
        val map = HashMap<String, Any>()
        try {
            map["title"] = title
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // The chain only configures the request until execute() starts it. The callbacks fire once
        // a response or error arrives, after the click handler has returned.
        ApiRequest<Any>(mContext)
            .url(ApiEndpoints.playlistAddUrl)
            .responseType(Any::class.java)
            // 1 = POST
            .method(1)
            .body(Gson().toJson(map))
            .onSuccess { body: Any? ->
                ToastUtils.showSuccess(mContext, mContext.getString(R.string.playlist_create_message))
                dismiss()
            }
            .onError { response: VolleyError? ->
                dismiss()
                // The sheet is already closed before the error is examined, so every failure ends
                // with the dialog gone and only a toast left. A null error gets the generic
                // message.
                if (response == null) {
                    ToastUtils.showError(
                        mContext,
                        mContext.getString(R.string.something_went_wrong_please_try_again)
                    )
                    return@onError
                }
                // When ApiErrors.parse returns null, the generic message is shown as well.
                val errorResponse = ApiErrors.parse(response)
                if (errorResponse == null) {
                    ToastUtils.showError(
                        mContext,
                        mContext.getString(R.string.something_went_wrong_please_try_again)
                    )
                    return@onError
                }
                // Only HTTP status 409 together with error code 113 gets the specific message. A
                // 409 with another code, or code 113 with another status, falls through to the
                // generic toast below.
                if (response.networkResponse?.statusCode == 409) {
                    // error code 113: the track is already in the playlist
                    if (errorResponse.errorCode != null && errorResponse.errorCode == 113) {
                        ToastUtils.showError(
                            mContext,
                            mContext.getString(R.string.track_already_present_error)
                        )
                        return@onError
                    }
                }
                ToastUtils.showError(
                    mContext,
                    mContext.getString(R.string.something_went_wrong_please_try_again)
                )
            }
            .execute()
    }


    private fun createPlaylistWithTrack(contentId: String, title: String) {
        // The body pairs the item with a new title and a true createPlaylist flag, and playlistId
        // carries no value, so no existing playlist is named.
        val map = HashMap<String, Any?>()
        try {
            map["contentId"] = contentId
            map["createPlaylist"] = true
            map["title"] = title
            map["playlistId"] = null
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        ApiRequest<Any>(mContext)
            .url(ApiEndpoints.playlistAddItemUrl)
            .responseType(Any::class.java)
            // 1 = POST
            .method(1)
            .body(Gson().toJson(map))
            .onSuccess { body: Any? ->
                dismiss()
                // Unlike createPlaylist, this handler dismisses the sheet before showing the
                // success toast.
                ToastUtils.showSuccess(mContext, mContext.getString(R.string.track_added_message))
            }
            .onError { response: VolleyError? ->
                dismiss()
                // Error handling matches createPlaylist step for step. A null error or an unparsed
                // body gets the generic toast, and the duplicate-track message needs both status
                // 409 and code 113.
                if (response == null) {
                    ToastUtils.showError(
                        mContext,
                        mContext.getString(R.string.something_went_wrong_please_try_again)
                    )
                    return@onError
                }
                val errorResponse = ApiErrors.parse(response)
                if (errorResponse == null) {
                    ToastUtils.showError(
                        mContext,
                        mContext.getString(R.string.something_went_wrong_please_try_again)
                    )
                    return@onError
                }
                if (response.networkResponse?.statusCode == 409) {
                    // error code 113: the track is already in the playlist
                    if (errorResponse.errorCode != null && errorResponse.errorCode == 113) {
                        ToastUtils.showError(
                            mContext,
                            mContext.getString(R.string.track_already_present_error)
                        )
                        return@onError
                    }
                }
                ToastUtils.showError(
                    mContext,
                    mContext.getString(R.string.something_went_wrong_please_try_again)
                )
            }
            .execute()
    }
}
