/*
 * Binds one grid cell for a LocalMedia: a check icon from the item's checked state, a duration
 * label with an audio or video icon, and a thumbnail. For audio, the thumbnail is a placeholder;
 * for other media, Glide loads the path.
 */
package com.evranor.library.adapter

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.library.ext.loadImg
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.evranor.library.R

class SelectPicAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.gv_filter_image) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val fiv = holder.getView<ImageView>(R.id.fiv)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        val chooseModel = item.chooseModel
        val path = item.path
        val duration = item.duration
        // The icon shows item.isChecked as it was at bind time, so a change to the flag appears
        // only after the item is bound again.
        if (item.isChecked) {
            ivSelect.loadImg(context, R.drawable.baseline_check_circle_24)
            Log.e("就发了电视剧发动机三连发", "convert: ${holder.layoutPosition}", )
        } else {
            ivSelect.loadImg(context, R.drawable.baseline_panorama_fish_eye_24)
        }
        // The label is shown for video mime types first, and the audio check below can then force
        // it visible.
        tvDuration.visibility =
            if (PictureMimeType.isHasVideo(item.mimeType)) View.VISIBLE else View.GONE
        // Audio selections always show the label, even when the mime type is not video.
        if (chooseModel == SelectMimeType.ofAudio()) {
            tvDuration.visibility = View.VISIBLE
            tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ps_ic_audio, 0, 0, 0
            )
        } else {
            tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ps_ic_video, 0, 0, 0
            )
        }
        // The text is set even when the label is hidden.
        tvDuration.text = DateUtils.formatDurationTime(duration)
        if (chooseModel == SelectMimeType.ofAudio()) {
            fiv.setImageResource(R.drawable.ps_audio_placeholder)
        } else {
            Glide.with(context)
                .load(if (PictureMimeType.isContent(path)) Uri.parse(path) else path)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(fiv)
        }
    }
}
