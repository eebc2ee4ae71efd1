/*
 * Holds one new-version record: name, URL, image id, description text and version number. Each
 * field is set through its setter.
 */
package com.pritenix.standard.component.checkVersion;

/**
 * 新版本信息
 */
public class UpdateBean {
    private String name;
    private String url;
    private int imageIds;
    private String content;
    private int versionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImageIds() {
        return imageIds;
    }

    public void setImageIds(int imageIds) {
        this.imageIds = imageIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    @Override
    public String toString() {
        // Strings print inside quotes as name='...', and unset string fields appear as null.
        return "UpdateBean{name='" + name + "', url='" + url + "', imageIds=" + imageIds
                + ", content='" + content + "', versionId=" + versionId + "}";
    }
}
