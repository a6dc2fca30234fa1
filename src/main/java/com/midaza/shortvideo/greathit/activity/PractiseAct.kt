/*
 * This is a song-practice screen that works on a list of VideoBean items and an index, both taken
 * from the intent in createBinding. initView draws the title and lyrics for the current index and
 * sets the learned button from a per-song flag in SpUtils. Tapping the CD image toggles playback
 * through MediaPlayerHelper and swaps the image between its pause and play pictures; isPlaying
 * records which state is current. Advancing to the next song stops playback and redraws the
 * screen. Marking a song as learned stores its flag, raises a shared count and closes the screen.
 */
package com.midaza.shortvideo.greathit.activity

import android.media.MediaPlayer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.blizzard.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding

import com.bumptech.glide.Glide
import unnamed.MediaPlayerHelper
import unnamed.SpUtils
import unnamed.ToastHelper

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {

    var videoList = ArrayList<VideoBean>()
    /**
     * This index into videoList starts at the "position" extra, or 0 when that extra is absent. It
     * changes only in onNextClick, and only by +1.
     */
    var currentIndex = 0
    /**
     * It is true from a play tap until a stop tap or playback completion. It decides whether the
     * next CD tap starts or stops playback.
     */
    var isPlaying = false
    override fun createBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if (intent != null) {
            @Suppress("UNCHECKED_CAST")
            videoList = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = intent.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }
    val viewCache = mutableMapOf<Int, View>()

    override fun initListener() {
        bindClickListeners()
    }
    private fun bindClickListeners() {
        // 播放点击事件
        binding.cdImage.setOnClickListener { view: View ->
            onPlayClick(
                this, view
            )
        }

        // 下一首点击事件
        binding.nextButton.setOnClickListener { view: View ->
            onNextClick(
                this, view
            )
        }

        // 已经学会点击事件
        binding.learnedButton.setOnClickListener { view: View ->
            onLearnedClick(
                this, view
            )
        }

        // 返回点击事件
        binding.backButton.setOnClickListener { view: View ->
            onBackClick(
                this, view
            )
        }

    }
    private fun onBackClick(activity: PractiseAct, view: View) {
        activity.finish()
    }
    private fun onLearnedClick(activity: PractiseAct, view: View) {
        // The key is the prefix plus the song id, e.g. id 42 gives "key_is_learn_song42". initView
        // reads the same key to label the button.
        if (SpUtils.getBoolean("key_is_learn_song${videoList[currentIndex].getId()}", false)) {
            ToastHelper.show(this@PractiseAct, "您已学会该歌曲")
        } else {
            // The count rises at most once per song, because the flag is set just below and
            // checked above before any increment.
            SpUtils.putInt("key_greathit_practise_answer_num", SpUtils.getInt("key_greathit_practise_answer_num", 0) + 1)
            SpUtils.putBoolean("key_is_learn_song${videoList[currentIndex].getId()}", true)
            activity.finish()
        }
    }
    private fun onNextClick(activity: PractiseAct, view: View) {
        // 处理下一首点击事件
        if (currentIndex < (videoList.size - 1)) {
            // Playback of the old song is stopped and released, and isPlaying is cleared, before
            // the index moves. Otherwise the next tap would try to stop instead of play.
            MediaPlayerHelper.stop()
            MediaPlayerHelper.release()
            isPlaying = false
            currentIndex++
            Glide.with(this)
                .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(binding.cdImage)
            // initView is reused to redraw the title, lyrics and learned button for the new index.
            initView()
        } else {
            ToastHelper.show(this@PractiseAct, "当前已是最大练习题数")
        }
    }

    private fun onPlayClick(activity: PractiseAct, view: View) {
        // 处理播放点击事件
        if (isPlaying) {
            isPlaying = false
            Glide.with(activity)
                .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
                .into(binding.cdImage)
            MediaPlayerHelper.stop()
            MediaPlayerHelper.release()
        } else {
            isPlaying = true
            Glide.with(activity)
                .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp")
                .into(binding.cdImage)

            // The completion callback resets the image and isPlaying, so the next tap starts
            // playback again.
            MediaPlayerHelper.play(
                videoList[currentIndex].getSourceUrl(), { mp ->
                    onPlaybackCompleted(this, mp)
                }, true
            )
        }
    }
    /**
     * 播放完成后的处理
     */
    private fun onPlaybackCompleted(activity: PractiseAct, mp: MediaPlayer) {
        // This runs when the song ends by itself. It brings the screen back to the same state as a
        // manual stop.
        Glide.with(activity)
            .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(binding.cdImage)
        isPlaying = false
        MediaPlayerHelper.release()
    }

    /**
     * Stopping and releasing here keeps the player from carrying on after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerHelper.stop()
        MediaPlayerHelper.release()

    }

    override fun initView() {
        // Lyrics can be longer than the view, so the text is made scrollable.
        binding.songText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.titleText.text = videoList[currentIndex].getTitle()
        binding.songText.text = videoList[currentIndex].getSongValue()
        // A learned song shows "已完成" on the lighter drawable, and any other song shows "已学会".
        if (SpUtils.getBoolean("key_is_learn_song${videoList[currentIndex].getId()}", false)) {
            binding.learnedButton.text = "已完成"
            binding.learnedButton.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        } else {
            binding.learnedButton.text = "已学会"
            binding.learnedButton.setBackgroundResource(R.drawable.shape_b284fc_crn28)

        }
        Glide.with(this)
            .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp")
            .into(binding.cdImage)
    }


}
