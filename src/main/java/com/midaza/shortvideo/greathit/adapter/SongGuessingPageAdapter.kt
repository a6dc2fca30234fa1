/*
 * Drives a two-choice song quiz. Each VideoBean row shows two options split from its options
 * string, a disc image that toggles playback of sourceUrl through MediaPlayerHelper, and counters
 * read from SpUtils. A tap on an option stores the choice in the bean's isAnswer (1 for first, 2
 * for second). It then colours that option right or wrong by comparing its text with answer and
 * reports the result to the OnAnswerListener. onBindViewHolder repaints from isAnswer, so recycled
 * rows show the stored result. A shared one-second lastClickTime window and the isAnswer == 0
 * check keep each question from being answered twice.
 */
package com.midaza.shortvideo.greathit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.bumptech.glide.Glide
import unnamed.MediaPlayerHelper
import unnamed.SpUtils
import unnamed.ToastHelper

class SongGuessingPageAdapter : RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {

    private var videoList: ArrayList<VideoBean> = arrayListOf()
    /**
     * While null, answer results are not reported anywhere.
     */
    private var listener: OnAnswerListener? = null
    /**
     * Shared by all rows, so a tap on any row within a second of the last accepted answer is
     * ignored.
     */
    private var lastClickTime:Long = 0L
    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Returns null instead of throwing for an out-of-range position.
     */
    fun getItem(position: Int): VideoBean? {
        return videoList.getOrNull(position)
    }

    fun setOnAnswerListener(listener: OnAnswerListener) {
        this.listener = listener
    }

    /**
     * Returns the backing list itself, so changes to its beans show on the next bind.
     */
    fun getVideoList(): List<VideoBean> {
        return videoList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.song_guessing_page_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val options = videoList[position].options
        // Options are split on both commas and semicolons. For example, "A,B;C" gives [A, B, C],
        // and only A and B are shown. With fewer than two pieces, the option texts are not set for
        // this bind.
        val split = options.split(",", ";")
        if (split.size >= 2) {
            holder.answerFirstView.text = split[0]
            holder.answerSecondView.text = split[1]
        }
        // Every bind shows the paused disc image, even if isPlay is still true for this bean.
        Glide.with(holder.itemView.context).load("https://static.example/img_cd_pause.webp").into(holder.cdImgView)

        // Both counters come from SpUtils, not the bean, so every row shows the same global
        // values. The question number is the stored answer count plus one, so 4 answered shows 5.
        holder.rightNumView.text = "猜对数:" + SpUtils.getInt("key_greathit_answer_right_num", 0).toString()
        holder.questionNumView.text = (SpUtils.getInt("key_greathit_answer_num", 0) + 1).toString()
        // Restores a stored choice. The chosen option gets white text and a right or wrong
        // background, and the other option is reset to the normal background with its check mark
        // hidden.
        if (videoList[position].isAnswer==1){
            holder.answerFirstView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.answerFirstView.text==videoList[position].answer){
                holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.correctFirstView.visibility = View.VISIBLE
            }else{
                holder.correctFirstView.visibility = View.GONE
                holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.correctSecondView.visibility = View.GONE
            holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }else if(videoList[position].isAnswer==2){
            holder.answerSecondView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.answerSecondView.text==videoList[position].answer){
                holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.correctSecondView.visibility = View.VISIBLE
            }else{
                holder.correctSecondView.visibility = View.GONE
                holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.correctFirstView.visibility = View.GONE
            holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }else{
            holder.answerFirstView.setTextColor(Color.parseColor("#333333"))
            holder.answerSecondView.setTextColor(Color.parseColor("#333333"))
            holder.correctFirstView.visibility = View.GONE
            holder.correctSecondView.visibility = View.GONE
            holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }
        holder.cdImgView.setOnClickListener {

            // isPlay toggles the disc. The first tap shows the playing image and starts playback;
            // the next tap pauses and shows the paused image.
            if (!videoList[position].isPlay){
                Glide.with(holder.itemView.context).load("https://static.example/img_cd_play.webp").into(holder.cdImgView)
                videoList[position].isPlay = true
                // The callback passed to play stops playback and resets the disc when the song
                // completes, clearing isPlay.
                MediaPlayerHelper.play(videoList[position].sourceUrl,{ player ->
                    onPlaybackCompleted(holder,position)
                },true)
            }else{
                MediaPlayerHelper.pause()
                Glide.with(holder.itemView.context).load("https://static.example/img_cd_pause.webp").into(holder.cdImgView)
                videoList[position].isPlay = false
            }

        }
        holder.answerFirstView.setOnClickListener {
            // The tap is accepted only if at least 1000 ms have passed since the last accepted
            // answer on any row and this question has no answer yet.
            if (System.currentTimeMillis() - lastClickTime >= 1000) {
                if (videoList[position].isAnswer == 0) {
                    // 修改上次点击时间为当前时间
                    lastClickTime = System.currentTimeMillis()
                    // At 100 or more stored answers, a toast is shown, but the choice is still
                    // recorded and styled; only the listener calls below are skipped.
                    if (SpUtils.getInt("key_greathit_answer_num", 0) >= 100) {
                        ToastHelper.show(holder.itemView.context, "题目已答完")
                    }
                    videoList[position].isAnswer = 1
                    holder.answerFirstView.setTextColor(Color.parseColor("#ffffff"))
                    // The displayed text is compared with answer, so answer must equal one of the
                    // split options exactly for a choice to count as right.
                    if (holder.answerFirstView.text == videoList[position].answer) {
                        holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_right)
                        holder.correctFirstView.visibility = View.VISIBLE
                        if (SpUtils.getInt("key_greathit_answer_num", 0) < 100) {
                            listener?.onAnswerCorrect(position)
                        }
                    } else {
                        holder.correctFirstView.visibility = View.GONE
                        holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                        if (SpUtils.getInt("key_greathit_answer_num", 0) < 100) {
                            listener?.onAnswerWrong(position)
                        }
                    }
                    holder.correctSecondView.visibility = View.GONE
                    holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_normal)
                }
            }
        }
        // Same flow as the first option, with isAnswer = 2 and the roles of the two option views
        // swapped.
        holder.answerSecondView.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime >= 1000) {
                if (videoList[position].isAnswer == 0) {
                    // 修改上次点击时间为当前时间
                    lastClickTime = System.currentTimeMillis()
                    if (SpUtils.getInt("key_greathit_answer_num", 0) >= 100) {
                        ToastHelper.show(holder.itemView.context, "题目已答完")
                    }
                    videoList[position].isAnswer = 2
                    holder.answerSecondView.setTextColor(Color.parseColor("#ffffff"))
                    if (holder.answerSecondView.text == videoList[position].answer) {
                        holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_right)
                        holder.correctSecondView.visibility = View.VISIBLE
                        if (SpUtils.getInt("key_greathit_answer_num", 0) < 100) {
                            listener?.onAnswerCorrect(position)
                        }
                    } else {
                        holder.correctSecondView.visibility = View.GONE
                        holder.answerSecondView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                        if (SpUtils.getInt("key_greathit_answer_num", 0) < 100) {
                            listener?.onAnswerWrong(position)
                        }
                    }
                    holder.correctFirstView.visibility = View.GONE
                    holder.answerFirstView.setBackgroundResource(R.drawable.shape_bg_item_normal)
                }
            }
        }
    }

    /**
     * Runs when playback completes. It restores the paused image and clears isPlay, so the next
     * tap on the disc starts playback again, then stops the player.
     */
    private fun onPlaybackCompleted(holder: viewHolder, position: Int) {
        Glide.with(holder.itemView.context).load("https://static.example/img_cd_pause.webp").into(holder.cdImgView)
        videoList[position].isPlay = false
        MediaPlayerHelper.stop()
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val answerFirstView: TextView = itemView.findViewById(R.id.tv_answer_first)
        val answerSecondView: TextView = itemView.findViewById(R.id.tv_answer_second)
        val questionNumView: TextView = itemView.findViewById(R.id.tv_question_num)
        val rightNumView: TextView = itemView.findViewById(R.id.tv_right_num)
        /**
         * Check marks shown only beside a choice that matched answer.
         */
        val correctFirstView: ImageView = itemView.findViewById(R.id.iv_correct_first)
        val correctSecondView: ImageView = itemView.findViewById(R.id.iv_correct_second)
        val cdImgView: ImageView = itemView.findViewById(R.id.iv_cd_img)
    }


    /**
     * Appends and notifies from the old size. For example, 5 existing items plus 3 new ones notify
     * an insertion at positions 5 to 7.
     */
    fun addVideos(list: List<VideoBean>) {
        val lastPosition = videoList.size
        videoList.addAll(list)
        notifyItemRangeInserted(lastPosition, list.size)
    }

    /**
     * Receives the row position of each accepted answer, but only while the stored answer count is
     * below 100.
     */
    interface OnAnswerListener {
        fun onAnswerWrong(position: Int)
        fun onAnswerCorrect(position: Int)
    }
}
