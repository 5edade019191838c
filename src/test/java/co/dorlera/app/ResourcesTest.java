/*
 * Loads the app under Robolectric, checks that every id in each nested class of R maps back to a
 * resource name matching its type and field, loads each resource by type, then checks that the
 * manifest label and theme use app_name and AppTheme.
 */
package co.dorlera.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void idsResolveInTheApp() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var res = app.getResources();
    // Reflection over R's nested classes reaches every generated resource type.
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Dots become underscores so that co.dorlera.app and style names such as Theme.X match
        // their field form, co_dorlera_app and Theme_X.
        assertEquals(
            "co_dorlera_app:" + type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(id).replace('.', '_'));
        switch (type.getSimpleName()) {
          case "color" -> res.getColor(id, null);
          case "integer" -> res.getInteger(id);
          case "string" -> res.getString(id);
          case "raw" -> res.openRawResource(id).close();
          case "style" -> res.newTheme().applyStyle(id, true);
          // Types not listed above are loaded as drawables.
          default -> res.getDrawable(id, null);
        }
      }
    }
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }
}
