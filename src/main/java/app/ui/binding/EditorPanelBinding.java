package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.zennolin.jalnetor.views.CustomEdgeImage;
import com.zennolin.jalnetor.views.EdgeBorderLightView;
import com.zennolin.jalnetor.views.SquareEdgeImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * View binding for the edge light editor layout.
 */
public final class EditorPanelBinding {
    /**
     * Fields are not in constructor order, so compare by name rather than by position when
     * matching them to arguments.
     */
    public final RelativeLayout rootLayout;

    public final AppCompatImageView undoButton;
    public final AppCompatImageView redoButton;

    public final LinearLayout bottomBar;

    public final LinearLayout colorPickerContainer;
    /**
     * The six thumbnails are numbered after constructor arguments thumbnail1 to thumbnail6.
     */
    public final SquareEdgeImageView edgeThumbnail1;
    public final SquareEdgeImageView edgeThumbnail2;
    public final SquareEdgeImageView edgeThumbnail3;
    public final SquareEdgeImageView edgeThumbnail4;
    public final SquareEdgeImageView edgeThumbnail5;
    public final SquareEdgeImageView edgeThumbnail6;

    public final Switch switchEnabled;
    public final AppCompatCheckBox checkBoxShadow;
    public final AppCompatCheckBox checkBoxRounded;
    public final CheckBox checkBoxAll;
    public final AppCompatCheckBox checkBoxAnimated;
    public final CheckBox checkBoxFlip;
    public final CheckBox checkBoxLoop;
    public final AppCompatCheckBox checkBoxFill;
    public final CheckBox checkBoxSound;
    public final CustomEdgeImage customEdgeImage;
    public final EdgeBorderLightView edgeBorderLightView;

    /**
     * Each panel field pairs with the seek bar of the same name. Of the panel arguments, only
     * these eight are stored.
     */
    public final LinearLayout panelBrightness;
    public final SeekBar seekBarBrightness;

    public final LinearLayout panelSaturation;
    public final SeekBar seekBarSaturation;

    public final LinearLayout panelHue;
    public final SeekBar seekBarHue;

    public final LinearLayout panelContrast;
    public final SeekBar seekBarContrast;

    public final LinearLayout panelBlur;
    public final SeekBar seekBarBlur;

    public final LinearLayout panelOpacity;
    public final SeekBar seekBarOpacity;

    public final LinearLayout panelSpeed;
    public final SeekBar seekBarSpeed;

    public final LinearLayout panelSize;
    public final SeekBar seekBarSize;

    // Cropper
    public final CropImageView cropImageView;

    /**
     * The 29 icons are numbered by argument position only. Nothing in this class ties an icon to
     * an effect name.
     */
    public final LinearLayout effectListContainer;
    public final ImageView effectIcon1;
    public final ImageView effectIcon2;
    public final ImageView effectIcon3;
    public final ImageView effectIcon4;
    public final ImageView effectIcon5;
    public final ImageView effectIcon6;
    public final ImageView effectIcon7;
    public final ImageView effectIcon8;
    public final ImageView effectIcon9;
    public final ImageView effectIcon10;
    public final ImageView effectIcon11;
    public final ImageView effectIcon12;
    public final ImageView effectIcon13;
    public final ImageView effectIcon14;
    public final ImageView effectIcon15;
    public final ImageView effectIcon16;
    public final ImageView effectIcon17;
    public final ImageView effectIcon18;
    public final ImageView effectIcon19;
    public final ImageView effectIcon20;
    public final ImageView effectIcon21;
    public final ImageView effectIcon22;
    public final ImageView effectIcon23;
    public final ImageView effectIcon24;
    public final ImageView effectIcon25;
    public final ImageView effectIcon26;
    public final ImageView effectIcon27;
    public final ImageView effectIcon28;
    public final ImageView effectIcon29;

    public final View dividerTop;
    public final View dividerBottom;
    public final LinearLayout sliderPanel;

    /**
     * These two seek bars are kept, but panelRotation and panelSpread are not stored.
     */
    public final SeekBar seekBarRotation;
    public final SeekBar seekBarSpread;

    /**
     * Only the seven numbered value labels are kept. sliderValueLabelSpread,
     * sliderValueLabelThickness and sliderTitleLabel are not stored.
     */
    public final TextView sliderValueLabel1;
    public final TextView sliderValueLabel2;
    public final TextView sliderValueLabel3;
    public final TextView sliderValueLabel4;
    public final TextView sliderValueLabel5;
    public final TextView sliderValueLabel6;
    public final TextView sliderValueLabel7;
    /**
     * These seek bars have no matching panel field. panelThickness and the two effectsContainer
     * arguments are not stored.
     */
    public final SeekBar seekBarThickness;
    public final SeekBar seekBarGlow;
    public final SeekBar seekBarSoftness;
    public final SeekBar seekBarOffset;
    public final SeekBar seekBarDelay;
    public final SeekBar seekBarIntensity;
    public final SeekBar seekBarRadius;
    public final SeekBar seekBarWidth;

    /**
     * Callers pass every view by position, and many neighbouring arguments share a type. Swapping
     * two CheckBoxes, SeekBars or ImageViews still compiles but binds the wrong view, so keep this
     * order in step with every call site. scrollViewRotation is not stored.
     */
    public EditorPanelBinding(RelativeLayout rootLayout,
                              LinearLayout bottomBar,
                              AppCompatCheckBox checkBoxShadow,
                              AppCompatCheckBox checkBoxRounded,
                              AppCompatCheckBox checkBoxAnimated,
                              AppCompatCheckBox checkBoxFill,
                              CheckBox checkBoxAll,
                              CheckBox checkBoxFlip,
                              CheckBox checkBoxLoop,
                              Switch switchEnabled,
                              CheckBox checkBoxSound,
                              EdgeBorderLightView edgeBorderLightView,
                              CustomEdgeImage customEdgeImage,
                              SquareEdgeImageView thumbnail1,
                              SquareEdgeImageView thumbnail2,
                              SquareEdgeImageView thumbnail3,
                              SquareEdgeImageView thumbnail4,
                              SquareEdgeImageView thumbnail5,
                              SquareEdgeImageView thumbnail6,
                              LinearLayout colorPickerContainer,
                              CropImageView cropImageView,
                              LinearLayout effectListContainer,
                              ImageView effectIcon1, ImageView effectIcon2,
                              ImageView effectIcon3, ImageView effectIcon4,
                              ImageView effectIcon5, ImageView effectIcon6,
                              ImageView effectIcon7, ImageView effectIcon8,
                              ImageView effectIcon9, ImageView effectIcon10,
                              ImageView effectIcon11, ImageView effectIcon12,
                              ImageView effectIcon13, ImageView effectIcon14,
                              ImageView effectIcon15, ImageView effectIcon16,
                              ImageView effectIcon17, ImageView effectIcon18,
                              ImageView effectIcon19, ImageView effectIcon20,
                              ImageView effectIcon21, ImageView effectIcon22,
                              ImageView effectIcon23, ImageView effectIcon24,
                              ImageView effectIcon25, ImageView effectIcon26,
                              ImageView effectIcon27, ImageView effectIcon28,
                              ImageView effectIcon29,
                              LinearLayout sliderPanel,
                              AppCompatImageView undoButton,
                              AppCompatImageView redoButton,
                              LinearLayout panelRotation,
                              LinearLayout panelSpread,
                              LinearLayout panelBrightness,
                              LinearLayout panelSaturation,
                              LinearLayout panelHue,
                              LinearLayout panelContrast,
                              LinearLayout panelBlur,
                              LinearLayout panelOpacity,
                              LinearLayout effectsContainerSpread,
                              LinearLayout effectsContainerThickness,
                              LinearLayout panelThickness,
                              LinearLayout panelSpeed,
                              LinearLayout panelSize,
                              SeekBar seekBarBrightness,
                              SeekBar seekBarSaturation,
                              SeekBar seekBarHue,
                              SeekBar seekBarContrast,
                              SeekBar seekBarBlur,
                              SeekBar seekBarOpacity,
                              SeekBar seekBarSpeed,
                              SeekBar seekBarSize,
                              SeekBar seekBarRotation,
                              SeekBar seekBarSpread,
                              SeekBar seekBarThickness,
                              SeekBar seekBarGlow,
                              SeekBar seekBarSoftness,
                              SeekBar seekBarOffset,
                              SeekBar seekBarDelay,
                              SeekBar seekBarIntensity,
                              SeekBar seekBarRadius,
                              SeekBar seekBarWidth,
                              ScrollView scrollViewRotation,
                              TextView sliderValueLabelSpread,
                              TextView sliderValueLabelThickness,
                              TextView sliderValueLabel1,
                              TextView sliderValueLabel2,
                              TextView sliderValueLabel3,
                              TextView sliderValueLabel4,
                              TextView sliderTitleLabel,
                              TextView sliderValueLabel5,
                              TextView sliderValueLabel6,
                              TextView sliderValueLabel7,
                              View dividerTop,
                              View dividerBottom) {
        // Every field is final, so each must be assigned exactly once in this constructor, or the
        // class fails to compile.
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.checkBoxShadow = checkBoxShadow;
        this.checkBoxRounded = checkBoxRounded;
        this.checkBoxAnimated = checkBoxAnimated;
        this.checkBoxFill = checkBoxFill;
        this.checkBoxAll = checkBoxAll;
        this.checkBoxFlip = checkBoxFlip;
        this.checkBoxLoop = checkBoxLoop;
        this.switchEnabled = switchEnabled;
        this.checkBoxSound = checkBoxSound;
        this.edgeBorderLightView = edgeBorderLightView;
        this.customEdgeImage = customEdgeImage;
        this.edgeThumbnail1 = thumbnail1;
        this.edgeThumbnail2 = thumbnail2;
        this.edgeThumbnail3 = thumbnail3;
        this.edgeThumbnail4 = thumbnail4;
        this.edgeThumbnail5 = thumbnail5;
        this.edgeThumbnail6 = thumbnail6;
        this.colorPickerContainer = colorPickerContainer;
        this.cropImageView = cropImageView;
        this.effectListContainer = effectListContainer;

        // Effect icons assignment
        this.effectIcon1 = effectIcon1; this.effectIcon2 = effectIcon2;
        // Each effectIconN argument goes to the field with the same number.
        this.effectIcon3 = effectIcon3; this.effectIcon4 = effectIcon4;
        this.effectIcon5 = effectIcon5; this.effectIcon6 = effectIcon6;
        this.effectIcon7 = effectIcon7; this.effectIcon8 = effectIcon8;
        this.effectIcon9 = effectIcon9; this.effectIcon10 = effectIcon10;
        this.effectIcon11 = effectIcon11; this.effectIcon12 = effectIcon12;
        this.effectIcon13 = effectIcon13; this.effectIcon14 = effectIcon14;
        this.effectIcon15 = effectIcon15; this.effectIcon16 = effectIcon16;
        this.effectIcon17 = effectIcon17; this.effectIcon18 = effectIcon18;
        this.effectIcon19 = effectIcon19; this.effectIcon20 = effectIcon20;
        this.effectIcon21 = effectIcon21; this.effectIcon22 = effectIcon22;
        this.effectIcon23 = effectIcon23; this.effectIcon24 = effectIcon24;
        this.effectIcon25 = effectIcon25; this.effectIcon26 = effectIcon26;
        this.effectIcon27 = effectIcon27; this.effectIcon28 = effectIcon28;
        this.effectIcon29 = effectIcon29;

        this.sliderPanel = sliderPanel;
        this.undoButton = undoButton;
        this.redoButton = redoButton;

        // Slider panels assignment
        this.panelBrightness = panelBrightness;
        // Panels are assigned in the same order as their seek bars below.
        this.panelSaturation = panelSaturation;
        this.panelHue = panelHue;
        this.panelContrast = panelContrast;
        this.panelBlur = panelBlur;
        this.panelOpacity = panelOpacity;
        this.panelSpeed = panelSpeed;
        this.panelSize = panelSize;

        // All eighteen seek bars are stored, including those with no panel field.
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarSaturation = seekBarSaturation;
        this.seekBarHue = seekBarHue;
        this.seekBarContrast = seekBarContrast;
        this.seekBarBlur = seekBarBlur;
        this.seekBarOpacity = seekBarOpacity;
        this.seekBarSpeed = seekBarSpeed;
        this.seekBarSize = seekBarSize;
        this.seekBarRotation = seekBarRotation;
        this.seekBarSpread = seekBarSpread;
        this.seekBarThickness = seekBarThickness;
        this.seekBarGlow = seekBarGlow;
        this.seekBarSoftness = seekBarSoftness;
        this.seekBarOffset = seekBarOffset;
        this.seekBarDelay = seekBarDelay;
        this.seekBarIntensity = seekBarIntensity;
        this.seekBarRadius = seekBarRadius;
        this.seekBarWidth = seekBarWidth;

        // Slider value labels assignment
        this.sliderValueLabel1 = sliderValueLabel1;
        // Labels keep their argument numbers; the title label between 4 and 5 is skipped.
        this.sliderValueLabel2 = sliderValueLabel2;
        this.sliderValueLabel3 = sliderValueLabel3;
        this.sliderValueLabel4 = sliderValueLabel4;
        this.sliderValueLabel5 = sliderValueLabel5;
        this.sliderValueLabel6 = sliderValueLabel6;
        this.sliderValueLabel7 = sliderValueLabel7;

        // Both dividers come last in the argument list.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
