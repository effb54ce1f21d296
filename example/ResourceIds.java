/*
 * Prints each id as a left-aligned name and an eight-digit hexadecimal value: six fixed R fields
 * first, then the attr id stored in R.styleable.CropImageView at each CropImageView_ index.
 */
import com.bj.kashmiritranslator.R;
import java.lang.reflect.Field;

/** Prints a few resource ids of R and the CropImageView attr ids read through the styleable indices. */
public class ResourceIds {
    public static void main(String[] args) throws Exception {
        print("R.layout.home", R.layout.home);
        print("R.string.transtext", R.string.transtext);
        print("R.color.colorPrimary", R.color.colorPrimary);
        print("R.id.CropOverlayView", R.id.CropOverlayView);
        print("R.menu.crop_image_menu", R.menu.crop_image_menu);
        print("R.font.app_font", R.font.app_font);

        String prefix = "CropImageView_";
        for (Field field : R.styleable.class.getFields()) {
            if (field.getName().startsWith(prefix)) {
                // The index fields are static, so getInt(null) reads them without an instance, and
                // the value picks the entry of the array to print.
                print("CropImageView " + field.getName().substring(prefix.length()), R.styleable.CropImageView[field.getInt(null)]);
            }
        }
    }

    private static void print(String name, int id) {
        System.out.printf("%-48s 0x%08x%n", name, id);
    }
}
