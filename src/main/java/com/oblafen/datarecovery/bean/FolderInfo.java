package com.oblafen.datarecovery.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One media folder, grouped by folder name, with the files found in it.
 */
public class FolderInfo {
    private String name;
    private String path;
    private List<FileInfo> files = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<FileInfo> getFiles() {
        return files;
    }
}
