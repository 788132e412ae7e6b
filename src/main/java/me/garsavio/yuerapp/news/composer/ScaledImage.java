/*
 * Result of scaling: the temp JPEG path and its pixel size after scaling.
 */
package me.garsavio.yuerapp.news.composer;

/**
 * Scaled Image.
 */
public final class ScaledImage {
	public String imageUri;
	public int width;
	public int height;
}
