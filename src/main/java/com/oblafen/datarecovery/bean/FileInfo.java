/*
 * Holds one file's data plus three UI flags. It is both a leaf node of the expandable lists and
 * Serializable, so a list of it can travel in an intent extra, as ImagePreviewActivity reads it.
 * isPhoto and isVideo are also public fields, and PhotoFragment writes isPhoto directly instead of
 * through a setter.
 */
package com.oblafen.datarecovery.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * One found file: the entity of FileInfoDao (table FILE_INFO, key filePath) and a leaf row of the
 * expandable lists. The check, photo and video flags each have one field behind every accessor
 * form the screens use.
 */
public class FileInfo extends BaseExpandNode implements Serializable {
    private String fileName;
    private String filePath;
    private long fileSize;
    private boolean isDirectory;
    private String suffix;
    private String time;
    private boolean isCheck;
    public boolean isPhoto;
    public boolean isVideo;

    /**
     * Copies all nine values as given, with no checks; time is a String, so its format is whatever
     * the caller built.
     */
    public FileInfo(String fileName, String filePath, long fileSize, boolean isDirectory, String suffix,
                    String time, boolean isCheck, boolean isPhoto, boolean isVideo) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.isDirectory = isDirectory;
        this.suffix = suffix;
        this.time = time;
        this.isCheck = isCheck;
        this.isPhoto = isPhoto;
        this.isVideo = isVideo;
    }

    /**
     * Returns null rather than an empty list, so this node has no child list at all.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean getIsDirectory() {
        return isDirectory;
    }

    public void setIsDirectory(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * The getIsCheck/setIsCheck pair and the isCheck/setCheck pair read and write the same field,
     * so a write through one naming is seen through the other.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    /**
     * The same holds for isPhoto: isPhoto(), getIsPhoto(), setPhoto and setIsPhoto all reach the
     * one public field.
     */
    public boolean getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
