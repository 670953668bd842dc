/*
 * Lists saved themes in a RecyclerView, one card per Theme, each drawing a scaled edge-light
 * preview over its background and offering apply, edit and delete buttons. Binding reads a Theme
 * from the shared themes list, pushes its settings into the row's views, starts two async loads
 * for the edge bitmap and the wallpaper, and attaches fresh listeners that carry this adapter with
 * the row's position or theme. selectedThemeId decides which rows show the in-use style, and
 * selectTheme moves it so both changed rows redraw. The apply and delete listeners cast callback
 * to ThemeCallbackHolder.
 */
package edge.theme.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.models.Theme;
import com.zennolin.jalnetor.views.EdgeBorderLightView;
import com.zennolin.jalnetor.views.RadioImageEdgeView;

import app.jalnetor.wallpaper.SettingsSource;
import app.edge.EdgeBitmapSaver;
import app.edge.RadioImageHolder;
import app.background.tasks.DrawableLoadTask;
import app.background.tasks.WallpaperBitmapTask;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Held as Object but every element is cast to Theme, so anything else fails when bound or
     * selected.
     */
    public List<Object> themes;
    public SettingsSource callback;
    /**
     * -1 means none selected, unless a theme uses that id.
     */
    public int selectedThemeId = -1;
    /**
     * Controls whether each row's rl_adapter_bottom bar is shown.
     */
    public boolean showBottomBar;


    public ThemeAdapter(List<Object> themes, Activity activity, boolean showBottomBar, SettingsSource callback) {
        this.themes = themes;
        this.callback = callback;
        this.activity = activity;
        this.showBottomBar = showBottomBar;
    }

    // Marks the theme with the given id as in use and refreshes both affected rows.
    public void selectTheme(int themeId) {
        // The loop does not stop early, so with duplicate ids the last match wins; an id not in
        // the list leaves its index at -1. For example, if row 2 has the old id 7 and row 0 has
        // the new id 4, rows 0 and 2 are refreshed.
        int newIdx=-1,oldIdx=-1;
        for (int i = 0; i < themes.size(); i++) {
            if (((Theme)themes.get(i)).themeId== themeId){
                newIdx=i;
            }
            if (((Theme)themes.get(i)).themeId== selectedThemeId){
                oldIdx=i;
            }

        }
        // Updated before notifying so the rebinds compare against the new id.
        selectedThemeId=themeId;


        notifyItemChanged(newIdx);
        notifyItemChanged(oldIdx);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_theme_jalnetor, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Keeps this holder out of the recycled pool, so its views are not reused for another row
        // and the async tasks started below target this row only.
        holder.setIsRecyclable(false);
        ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
        Theme theme = (Theme) themes.get(position);
        if (showBottomBar) {
            themeHolder.bottomBar.setVisibility(View.VISIBLE);
        } else {
            themeHolder.bottomBar.setVisibility(View.GONE);
        }

        Log.d("hgfdg", "jhgfds" + theme.themeName);
        themeHolder.nameText.setText(theme.themeName);
        EdgeBorderLightView edgeBorderLightView = themeHolder.edgeView;
        int speed = theme.speed;
        // Integer halving, e.g. size 9 gives a stroke of 4.
        int halfStrokeWidth = theme.size / 2;
        int cornerTop = theme.cornerTop;
        int[] colors = theme.colors;
        String shape = theme.shape;
        edgeBorderLightView.renderer.setColors(colors);
        edgeBorderLightView.renderer.setSpeed(speed);
        // The card's corners: the top and the bottom radius.
        edgeBorderLightView.renderer.setGap(cornerTop, theme.cornerBottom);
        edgeBorderLightView.renderer.setStrokeWidth(halfStrokeWidth);
        // Started anew on each bind; the result reaches this row's edge view through
        // EdgeBitmapSaver.
        new DrawableLoadTask(edgeBorderLightView.getContext(), shape, new EdgeBitmapSaver(edgeBorderLightView, shape)).execute();

        // The preview is drawn at half size, so all dimensions are halved
        themeHolder.edgeView.setHole(theme.holeShape, theme.holeX / 2, theme.holeY / 2, theme.holeRadiusX / 2,
                theme.holeRadiusY
                        / 2, theme.holeCorner / 2);
        // Same halving for the infinity and notch cutouts; integer division drops the remainder,
        // e.g. a notchTop of 45 becomes 22.
        themeHolder.edgeView.setInfinity(theme.infilityShape, theme.infilityWidth / 2, theme.infilityHeight / 2, theme.infilityRadiusTop / 2,
                theme.infilityRadiusBottom
                        / 2);
        themeHolder.edgeView.setNotch(theme.notchChecked, theme.notchTop / 2, theme.notchBottom / 2, theme.notchHeight / 2, theme.notchRadiusTop / 2,
                theme.notchRadiusBottom
                        / 2);


        RadioImageEdgeView backgroundView = themeHolder.backgroundView;
        int backgroundType = theme.backgroundType;
        String backgroundColor = theme.backgroundColor;
        String backgroundLink = theme.backgroundLink;
        // Rendered at the view's screenWidth and screenHeight from the theme's background type,
        // color and link.
        new WallpaperBitmapTask(backgroundView.getContext(), backgroundView.screenWidth, backgroundView.screenHeight,
                backgroundType, backgroundColor, backgroundLink, new RadioImageHolder(backgroundView)).execute();
        // Rows whose id equals selectedThemeId get the in-use label on a selected background, all
        // others the red apply button.
        if (((Theme) themes.get(position)).themeId == selectedThemeId) {
            themeHolder.applyButton.setText(R.string.txt_using);
            themeHolder.applyButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            themeHolder.applyButton.setBackgroundResource(R.drawable.btn_selected_bg);
        } else {
            themeHolder.applyButton.setText(R.string.apply);
            themeHolder.applyButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
            themeHolder.applyButton.setBackgroundResource(R.drawable.bg_red_radius_20);
        }


        // New listeners on every bind capture this position and theme; if themes changes without a
        // rebind the captured position can point at a different theme.
        themeHolder.editButton.setOnClickListener(new EditThemeClickListener(this, theme));
        themeHolder.applyButton.setOnClickListener(new ApplyThemeClickListener(this, position));
        themeHolder.deleteButton.setOnClickListener(new DeleteThemeClickListener(this, position, theme));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single item_theme_jalnetor layout.
        return 0;
    }

    /**
     * Looks up each row's views once, from item_theme_jalnetor.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public EdgeBorderLightView edgeView;
        public RadioImageEdgeView backgroundView;
        public ImageView editButton;
        public TextView applyButton, nameText;
        public RelativeLayout bottomBar;
        public ImageView deleteButton;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            edgeView = (EdgeBorderLightView) itemView.findViewById(R.id.itemThemeEdlighting);
            applyButton = itemView.findViewById(R.id.txtItemUse);
            backgroundView = itemView.findViewById(R.id.imgBackground);
            editButton = itemView.findViewById(R.id.imgEditTheme);
            nameText = itemView.findViewById(R.id.tv_theme_name);
            bottomBar = itemView.findViewById(R.id.rl_adapter_bottom);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }
}
