/*
 * Stand-in for the Matisse picker's capture settings (the picker is not served): where a photo
 * taken in the picker would be stored and which FileProvider authority shares it.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
