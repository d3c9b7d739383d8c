/*
 * Wraps the ImageReader.Builder constructor, passing the two ints as width then height.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderBuilderFactory {
    public static ImageReader.Builder createImageReaderBuilder(int i, int i2) {
        return new ImageReader.Builder(i, i2);
    }
}
