/*
 * Static helpers for screen and window geometry: orientation, content and visible areas, system
 * bar heights from framework dimension resources, the full screen size, and a rect placed from
 * that size and the orientation. The banner loader uses getScreenSize to fill in a missing width.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
   //是否竖屏
    public static boolean isPortrait(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

   //正文高度
    public static int getContentHeight(Activity activity){
        return getContentView(activity).getHeight();
    }

    //可见区域
    public static Rect getVisibleFrame(Activity activity){
        View decorView = getContentView(activity);
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        return frame;
    }

   //正文
    public static View getContentView(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    //获取导航条高度
    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }
    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }
    /**
     * Looks up a framework dimen by name. If there is no such resource, getIdentifier returns 0
     * and the method returns 0 rather than throwing.
     */
    private static int getSystemDimen(Context context, String key) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(key, "dimen", "android");
        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Returns {width, height} in pixels. DisplayMetrics can leave out system decoration, so on
     * JELLY_BEAN_MR1 and later getRealSize is called by reflection for the full display size. If
     * that call throws, the metrics values are kept.
     */
    public static int[] getScreenSize(Context context) {
        int[] sizes = {0, 0};
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metric = new DisplayMetrics();
        display.getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display,
                        realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Throwable th) {
                // 取不到真实尺寸时沿用 DisplayMetrics 的值
            }
        }
        sizes[0] = width;
        sizes[1] = height;
        return sizes;
    }
    /**
     * In portrait, the rect is centred horizontally and starts at the top. For example, screen
     * width 1080 and width 300 give left 390, right 690, top 0 and bottom equal to height. In
     * landscape, width is measured along the vertical axis from screenHeight, and right is set to
     * height. A width larger than the screen makes left or top negative.
     */
    public static Rect getCenteredRect(Context context,int width,int height){
         int[]sizes=ScreenUtils.getScreenSize(context);
         int screenWidth=sizes[0];
         int screenHeight=sizes[1];
         int left,top,right,bottom;
         if(ScreenUtils.isPortrait(context)){
             left=(screenWidth-width)/2;
             right=left+width;
             top=0;
             bottom=height;
         }
         else{
             // 横屏时宽高互换
             top=(screenHeight-width)/2;
             bottom=top+width;
             left=0;
             right=height;
         }
        return new Rect(left,top,right,bottom);
    }
}
