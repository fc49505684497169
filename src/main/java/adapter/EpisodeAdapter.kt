/*
 * RecyclerView first asks onCreateViewHolder for a holder inflated from
 * adapter_podcast_episode_list as CardItemBinding5. It then calls onBindViewHolder, which fills
 * that holder from the Episodes entry at the given position. Binding sets the text, starts a Glide
 * poster load and sets the progress bar. It also points both click targets at the listener, and
 * both pass along the same Episodes object. mContext is the only state besides the constructor
 * arguments: holder creation writes it and binding reads it, so a holder must be created before
 * any bind uses Glide.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CardItemBinding5

import com.bumptech.glide.Glide

import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.R
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes

/**
 * Episodes of a podcast / audio album over a caller-owned list (the caller notifies after changing
 * it): poster, title, description and watched progress; a row tap plays, the options icon asks for
 * the episode's options. Local (downloaded) episodes show no progress.
 */
class EpisodeAdapter(
    private val episodes: ArrayList<Episodes>,
    private val isLocalMedia: Boolean,
    private val listener: EpisodeActionListener
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {
    /**
     * Overwritten on every holder creation with the parent's context, and used only as Glide's
     * context in onBindViewHolder.
     */
    private lateinit var mContext: Context

    interface EpisodeActionListener {
        fun onMoreClick(episode: Episodes)
        fun onEpisodeClick(episode: Episodes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        mContext = parent.context
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_podcast_episode_list,
            parent,
            false
        ) as CardItemBinding5
        return EpisodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodes[position]
        val binding = holder.binding
        // Text and poster are in separate try blocks. If reading mainContent or contentMetaData
        // for the text throws, the exception is only logged and the poster load is still
        // attempted.
        try {
            binding.title.text = episode.mainContent.contentMetaData.title
            binding.description.text = episode.mainContent.contentMetaData.description
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Glide.with(mContext)
                .load(AppUtils.getPosterUrl(episode.mainContent.contentMetaData.posters, "SQUARE"))
                .placeholder(R.drawable.event_banner_default)
                .into(binding.imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null percentage counts as 0.0, which hides the bar. A value of 42.7 shows the bar at
        // 42, because toInt truncates. Local media hides the bar whatever the value.
        val percent = episode.percentComplete ?: 0.0
        binding.progressBar.visibility = if (!isLocalMedia && percent > 0) View.VISIBLE else View.GONE
        binding.progressBar.progress = percent.toInt()
        // Both listeners are reset on each bind, so a recycled row reports the episode it now
        // shows.
        binding.root.setOnClickListener { listener.onEpisodeClick(episode) }
        binding.badgeIcon.setOnClickListener { listener.onMoreClick(episode) }
    }

    override fun getItemCount(): Int = episodes.size

    class EpisodeViewHolder(val binding: CardItemBinding5) : RecyclerView.ViewHolder(binding.root)
}
