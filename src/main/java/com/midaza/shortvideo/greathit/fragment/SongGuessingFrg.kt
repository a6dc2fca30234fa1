/*
 * Runs a song-guessing quiz as a ViewPager2 of videos that the user cannot swipe. The view model
 * supplies the video lists, the adapter reports right or wrong answers, and each answer moves the
 * pager forward. Answer counts are kept through SpUtils and decide both which data page is
 * requested and which item is shown first. A wrong answer opens a dialog; dismissing it, like a
 * correct answer, schedules a delayed move to the next item or the next data page. Pausing or
 * hiding stops the media player and clears the current item's play flag.
 */
package com.midaza.shortvideo.greathit.fragment

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.blizzard.tool.base.fragment.AbstractFragment
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import com.midaza.shortvideo.greathit.databinding.FragmentSongGuessingBinding
import com.midaza.shortvideo.greathit.viewmodel.SongGuessingViewModel
import unnamed.AnswerDialog
import com.bumptech.glide.Glide
import unnamed.ThreadUtils
import unnamed.MediaPlayerHelper
import unnamed.SpUtils

class SongGuessingFrg : AbstractFragment<FragmentSongGuessingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSongGuessingBinding.inflate(inflater, container, false)

    private var pageAdapter: SongGuessingPageAdapter? = null
    var answerDialog: AnswerDialog? = null
    private var viewModel: SongGuessingViewModel? = null
    /**
     * Set in initViews; setUserVisibleHint checks it so the binding and adapter are not touched
     * before the views exist.
     */
    private var started: Boolean = false
    override fun initViews() {
        started = true
        Glide.with(requireContext())
            .load("https://cdn.example/web_static_assets/androidApp/150334/WinningCheckrc-upload-1708221716493-5/bg_homepage.webp")
            .into(binding.ivBackground)
        pageAdapter = SongGuessingPageAdapter()
        pageAdapter?.setOnAnswerListener(object : SongGuessingPageAdapter.OnAnswerListener {
            override fun onAnswerWrong(currentPage: Int) {
                // A wrong answer raises only the total count, while a correct one raises both the
                // right count and the total.
                var answerNum = SpUtils.getInt("key_greathit_answer_num", 0)
                answerNum++
                SpUtils.putInt("key_greathit_answer_num", answerNum)
                // Playback ends before the dialog opens; the next page is scheduled only when the
                // dialog is dismissed.
                MediaPlayerHelper.stop()
                MediaPlayerHelper.release()
                showAnswerDialog(currentPage)
            }

            override fun onAnswerCorrect(currentPage: Int) {
                var answerNum = SpUtils.getInt("key_greathit_answer_right_num", 0)
                answerNum++
                SpUtils.putInt("key_greathit_answer_right_num", answerNum)
                var answerTotalNum = SpUtils.getInt("key_greathit_answer_num", 0)
                answerTotalNum++
                SpUtils.putInt("key_greathit_answer_num", answerTotalNum)
                scheduleNextPage(currentPage, 1)
            }

        })
        binding.viewPager.setAdapter(pageAdapter)
        // With swiping off, the pager moves only through the setCurrentItem calls in this class.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clears the play flag of the item just left; position 0 has no item before it.
                if (position > 0) {
                    val bean = pageAdapter?.getItem(position - 1)
                    if (bean != null) {
                        bean.isPlay = false
                    }

                }
            }
        })
    }

    override fun initData() {
        viewModel = obtainViewModel(this, SongGuessingViewModel::class.java)
        viewModel?.let {
            it.getVideoListLiveData()?.observe(this) { list -> onVideoListChanged(list) }
        }
        val answerNum = SpUtils.getInt("key_greathit_answer_num", 0)
        // Picks the data page from the stored total in blocks of 20. For example, 5 answers gives
        // page 1 and 45 gives 45/20=2, so page 3. A total of 80 gives 4, so page 5, and 130 gives
        // 6, which is above 4 and so is used directly as page 6.
        if (answerNum < 20) {
            viewModel?.setPage(1)
        } else {
            val num = answerNum / 20
            if (num > 4) {
                viewModel?.setPage(num)
            } else {
                viewModel?.setPage(num + 1)
            }
        }
        viewModel?.loadVideos()
    }

    private fun onVideoListChanged(videoList: List<VideoBean>?) {
        if (videoList == null) {
            return
        }
        if (videoList.size == 0) {
            return
        }
        // Reduces the total to an offset within a block of 20: 45 becomes 5, and any total of 100
        // or more becomes 19.
        var answerNum = SpUtils.getInt("key_greathit_answer_num", 0)
        if (answerNum >= 20) {
            if (answerNum >= 100) {
                answerNum = 19
            } else {
                answerNum %= 20
            }
        }
        pageAdapter?.addVideos(videoList)
        // Index of the last full block of 20 in the adapter's whole list. With 45 items it is
        // 45/20-1=1, so the start is 20 and the pager jumps to 20+5=25. Under 20 items it is -1,
        // so the start stays 0.
        val lastFullBlock =
            pageAdapter!!.getVideoList().size / 20 - 1
        var firstPos = 0
        if (lastFullBlock >= 0) {
            firstPos = lastFullBlock * 20
        }
        binding.viewPager.setCurrentItem(firstPos + answerNum, false)
    }

    /**
     * Runs on the UI thread after the delay and reads the fragment's private adapter, view model
     * and binding directly.
     */
    private class PageAdvancer(private val position: Int, private val frg: SongGuessingFrg) :
        Runnable {
        override fun run() {
            // At or past the last loaded item, it requests the next data page instead of moving;
            // onVideoListChanged positions the pager when that list arrives.
            if (position >= frg.pageAdapter!!.getVideoList().size - 1) {
                if (frg.viewModel != null) {
                    val page = checkNotNull(frg.viewModel?.getPage())
                    frg.viewModel?.setPage(page + 1)
                }
                frg.viewModel?.loadVideos()
            } else {
                frg.binding.viewPager.setCurrentItem(
                    frg.binding.viewPager.currentItem + 1,
                    false
                )
            }
            // Redraws every item so that play flags changed before the delay are shown.
            frg.pageAdapter?.notifyDataSetChanged()

        }
    }

    override fun onPause() {
        super.onPause()
        MediaPlayerHelper.stop()
        MediaPlayerHelper.release()
        // Only the visible item's flag is cleared; other items keep theirs.
        val bean: VideoBean? = pageAdapter?.getItem(binding.viewPager.currentItem)
        if (bean != null) {
            bean.isPlay = false
        }
        pageAdapter?.notifyDataSetChanged()
    }

    /**
     * Stops media and clears the answered item's flag at once, then leaves the move to a
     * PageAdvancer that ThreadUtils runs after a delay of 2000.
     */
    fun scheduleNextPage(position: Int, resultType: Int) {
        MediaPlayerHelper.stop()
        MediaPlayerHelper.release()
        val bean: VideoBean? = pageAdapter?.getItem(position)
        if (bean != null) {
            bean.isPlay = false
        }
        val pageAdvancer = PageAdvancer(position, this)
        ThreadUtils.runInUiThreadDelayed(pageAdvancer, 2000)
    }

    private fun showAnswerDialog(index: Int) {
        // A non-null reference means a dialog is already showing, so repeated wrong answers do not
        // stack dialogs.
        if (answerDialog != null) {
            return
        }
        answerDialog = AnswerDialog(requireContext())
        answerDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                // Clearing the reference before scheduling lets a later wrong answer open a new
                // dialog.
                answerDialog = null
                scheduleNextPage(index, 2)
            }

        })
        answerDialog?.show()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (started && !isVisibleToUser) {
            MediaPlayerHelper.stop()
            MediaPlayerHelper.release()
            val bean: VideoBean? = pageAdapter?.getItem(binding.viewPager.currentItem)
            if (bean != null) {
                bean.isPlay = false
            }
            pageAdapter?.notifyDataSetChanged()
        }
    }

}
