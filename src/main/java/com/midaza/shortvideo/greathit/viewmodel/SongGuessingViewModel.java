/*
 * Fetches one page of songs from PATH_SONG_LIST and publishes it through LiveData. The page number
 * is state the caller moves forward with setPage between calls to loadVideos, which never changes
 * it itself.
 */
package com.midaza.shortvideo.greathit.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blizzard.tool.network.NetRequest;
import com.blizzard.tool.network.response.IResponse;
import com.midaza.shortvideo.greathit.VideoBean;

import java.util.List;

/** Loads the songs of the guessing game from the server, one page at a time. */
public class SongGuessingViewModel extends ViewModel {

    public static final String PATH_SONG_LIST = "greathit/song/list";

    private final MutableLiveData<List<VideoBean>> videoListLiveData = new MutableLiveData<>();
    /**
     * Starts at 1 and changes only through setPage.
     */
    private Integer page = 1;

    /** Each value is the page loaded last (not the whole list so far). */
    public MutableLiveData<List<VideoBean>> getVideoListLiveData() {
        return videoListLiveData;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void loadVideos() {
        NetRequest.requestBuilder(PATH_SONG_LIST).putParam("page", page)
                .execute(new IResponse<List<VideoBean>>() {
                    @Override
                    public void onSuccess(List<VideoBean> result) {
                        // setValue only works on the main thread, so this callback has to arrive
                        // there; each success replaces the previous page rather than adding to it.
                        videoListLiveData.setValue(result);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failed page leaves the LiveData value unchanged, so observers hear
                        // nothing; page is read when the failure arrives, so it shows any setPage
                        // made in between.
                        Log.w("SongGuessingViewModel", "song page " + page + ": " + code + " " + msg);
                    }
                });
    }
}
