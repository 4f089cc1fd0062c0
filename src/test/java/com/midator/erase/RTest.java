/*
 * Robolectric tests check the generated resource classes against the packaged resources. They
 * check four things: every id in three R classes maps back to its own package, type and name;
 * selected resources load as the app uses them; styleable index constants line up with their attr
 * arrays; and the manifest both requests and declares the C2D_MESSAGE permission with signature
 * protection.
 */
package com.midator.erase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // All three R classes must resolve under the com.midator.erase package, so ids from the
        // other packages are expected to be merged into the app's own.
        for (Class<?> r : new Class<?>[] {R.class, com.midator.erase.resources.R.class, com.telroria.gziputil.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // The styleable class holds attr arrays and index constants rather than resource
                // ids, so it is checked separately.
                if (type == R.styleable.class) continue;
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // Dots in entry names become underscores, so an entry named
                    // UnityThemeSelector.Translucent matches the field
                    // UnityThemeSelector_Translucent.
                    assertEquals(field.toString(), "com.midator.erase:" + type.getSimpleName() + "/" + field.getName(),
                            res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/"
                                    + res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void resourcesLoadAsTheAppUsesThem() {
        assertEquals("Erase", context.getString(R.string.app_name));
        View layout = LayoutInflater.from(context).inflate(R.layout.onesignal_bgimage_notif_layout, null);
        for (int id : new int[] {R.id.os_bgimage_notif_bgimage, R.id.os_bgimage_notif_bgimage_align_layout,
                R.id.os_bgimage_notif_bgimage_right_aligned, R.id.os_bgimage_notif_body, R.id.os_bgimage_notif_title}) {
            assertNotNull(layout.findViewById(id));
        }
        assertNotNull(context.getDrawable(R.drawable.app_icon));
        // The default of false means the assertion passes only when this style or a parent sets
        // windowIsTranslucent to true.
        assertTrue(new ContextThemeWrapper(context, R.style.UnityThemeSelector_Translucent)
                .obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        for (Field array : R.styleable.class.getFields()) {
            if (array.getType() != int[].class) continue;
            int[] attrs = (int[]) array.get(null);
            int[] named = new int[attrs.length];
            String prefix = array.getName() + "_";
            for (Field index : R.styleable.class.getFields()) {
                if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                    // For an array Foo holding {a, b}, the fields Foo_a=0 and Foo_b=1 rebuild
                    // named as {R.attr.a, R.attr.b}. An index whose suffix has no attr field
                    // throws NoSuchFieldException.
                    named[index.getInt(null)] = R.attr.class.getField(index.getName().substring(prefix.length())).getInt(null);
                }
            }
            assertArrayEquals(array.getName(), attrs, named);
        }
    }

    @Test
    public void manifestDeclaresTheAppsPermission() throws Exception {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // The manifest's application label must refer to the app_name string, not a literal.
        assertEquals(R.string.app_name, info.applicationInfo.labelRes);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
        // getProtection returns only the base protection level, so extra protection flags do not
        // affect this comparison.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
    }
}
