/*
 * States an ImageObject2 can hold; it starts as OK unless a constructor is given another.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

public enum ImageState {
    OK,
    ERROR,
    UPLOADING,
    DOWNLOADING,
}
