/*
 * Carries one song as plain fields, each with a getter and setter that store and return the value
 * as given, with no checks or links between fields. It implements Serializable, so Java
 * serialization writes every field, the play flag and the isAnswer choice among them.
 */
package com.midaza.shortvideo.greathit;

import java.io.Serializable;

/** A song of the guessing game and the practice list, as the server sends it. */
public class VideoBean implements Serializable {

    private int id;
    private String title;
    private String songValue;
    private String sourceUrl;
    /**
     * Kept as one unparsed string; splitting it into separate choices is left to whoever reads it.
     */
    private String options;
    private String answer;
    /** 0 unanswered, 1 the first option chosen, 2 the second. */
    private int isAnswer;
    /**
     * Starts false by Java's default until setPlay changes it.
     */
    private boolean play;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSongValue() {
        return songValue;
    }

    public void setSongValue(String songValue) {
        this.songValue = songValue;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
