/*
 * Stand-in for multi-image-selector's Image (me.nereo.multi_image_selector, not served by Maven
 * Central): an image file's path, name and time, and a flag its callers set.
 */
package me.nereo.multi_image_selector.bean;

public class Image {
    public String path;
    public String name;
    public long time;
    private boolean flag;

    public Image(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
