/*
 * Shows a list of tracks as cards in a RecyclerView and passes taps back through
 * OnTrackClickListener. onCreateViewHolder inflates each card and stores the parent's context,
 * which onBindViewHolder then uses to load the track's square banner image with Glide before
 * filling in the title and description. Each holder sizes its card once, when it is created.
 */
package playlist.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardItemBinding4

import app.layout2.LayoutParamsFactory

import banner.BannerImageResolver

import com.bumptech.glide.Glide

import religious.connect.app.R
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack

class PlaylistMediaAdapter(
    private val mwTrackList: java.util.ArrayList<MWTrack>,
    private val listener: OnTrackClickListener
) :
    RecyclerView.Adapter<PlaylistMediaAdapter.MediaViewHolder>() {
    /**
     * Lateinit, assigned in onCreateViewHolder, which RecyclerView calls before any bind that
     * reads it.
     */
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        mContext = parent.context
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_playlist_media_list,
            parent,
            false
        ) as CardItemBinding4
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val mwTrack = mwTrackList[position]
        val binding = holder.binding
        try {
            // A null bannerList hands Glide a null model; any exception is logged so the text and
            // click wiring below still run.
            Glide.with(mContext)
                .load(mwTrack.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.SQUARE) })
                .placeholder(R.drawable.event_banner_default)
                .into(binding.imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The title goes to secondTextView and the description to firstTextView.
            binding.secondTextView.text = mwTrack.title
            binding.firstTextView.text = mwTrack.description
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.root.setOnClickListener { listener.onTrackClick(mwTrack) }
        // Only this inner layout triggers onTrackAction, with the position captured when this row
        // was bound.
        binding.relativeLayout.setOnClickListener {
            listener.onTrackAction(
                mwTrack,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return mwTrackList.size
    }

    interface OnTrackClickListener {
        fun onTrackClick(mwTrack: MWTrack)
        fun onTrackAction(track: MWTrack, position: Int)
    }

    class MediaViewHolder(val binding: CardItemBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, not on each bind; any failure keeps the inflated layout params.
         */
        init {
            try {
                binding.cardView.layoutParams =
                    LayoutParamsFactory.relativeSixthPointFiveSquare(binding.root.context)
            } catch (ex: Exception) {
            }
        }
    }
}
