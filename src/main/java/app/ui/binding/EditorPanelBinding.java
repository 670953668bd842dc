/*
 * Gathers references to the views of the edge light editor screen so that other code can reach
 * them without repeated lookups. The static inflate method builds the layout with no parent, looks
 * up each view by id, and passes the views in one long positional call to the constructor. The
 * constructor stores a chosen subset under its own field names. Eleven more views are then
 * assigned straight to the non-final fields. Many stored names differ from the ids they come from,
 * so the assignments in the constructor are the only map between layout ids and fields. getRoot
 * returns the inflated RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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

import com.zennolin.jalnetor.R;
import com.zennolin.jalnetor.views.CustomEdgeImage;
import com.zennolin.jalnetor.views.EdgeBorderLightView;
import com.zennolin.jalnetor.views.SquareEdgeImageView;
import com.canhub.cropper.CropImageView;

/**
 * View binding for the edge light editor layout.
 */
public final class EditorPanelBinding {
    /**
     * This is the root view itself, cast in inflate and returned unchanged by getRoot.
     */
    public final RelativeLayout rootLayout;

    /**
     * Holds the view with id undoButton, not one with a back id.
     */
    public final AppCompatImageView backButton;
    public final AppCompatImageView redoButton;

    public final LinearLayout bottomBar;

    public final LinearLayout colorPickerContainer;
    /**
     * The six thumbnails come from ids thumbnail1 to thumbnail6, in the same order.
     */
    public final SquareEdgeImageView edgeThumbnail1;
    public final SquareEdgeImageView edgeThumbnail2;
    public final SquareEdgeImageView edgeThumbnail3;
    public final SquareEdgeImageView edgeThumbnail4;
    public final SquareEdgeImageView edgeThumbnail5;
    public final SquareEdgeImageView edgeThumbnail6;

    /**
     * Holds the Switch with id switchEnabled.
     */
    public final Switch checkPreview;
    public final AppCompatCheckBox noneCheck;
    public final AppCompatCheckBox holeCheck;
    public final CheckBox circleHoleCheck;
    public final AppCompatCheckBox infinityCheck;
    public final CheckBox checkInfilityU;
    public final CheckBox checkInfilityV;
    public final AppCompatCheckBox notchCheck;
    public final CheckBox roundHoleCheck;
    /**
     * Holds the view with id customEdgeImage.
     */
    public final CustomEdgeImage imgBackground;
    public final EdgeBorderLightView edgeBorderLightView;

    /**
     * Of the panel arguments, only these eight are stored.
     */
    public final LinearLayout holeShapePanel;
    /**
     * A panel field followed by a seek bar field is a pairing by declaration only. The constructor
     * fills the panels and the seek bars from separate arguments, and nothing in this class ties a
     * panel to the seek bar declared after it.
     */
    public final SeekBar holeXSeekBar;

    public final LinearLayout holeYPanel;
    public final SeekBar holeYSeekBar;

    public final LinearLayout holePanel;
    public final SeekBar notchHeightSeekBar;

    public final LinearLayout infinityPanel;
    public final SeekBar holeCornerSeekBar;

    public final LinearLayout notchPanel;
    public final SeekBar holeRadiusSeekBar;

    public final LinearLayout cropPanel;
    public final SeekBar holeLengthSeekBar;

    public final LinearLayout infinityShapePanel;
    public final SeekBar infinityHeightSeekBar;

    public final LinearLayout holeLengthPanel;
    public final SeekBar infinityTopRadiusSeekBar;

    // Cropper
    public final CropImageView cropImageView;

    public final LinearLayout effectListContainer;
    /**
     * effectIcon1 to effectIcon29 come one to one from the ids with the same names.
     */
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
    /**
     * This is the container with id sliderPanel. It is separate from the eight panel fields above.
     */
    public final LinearLayout sliderPanel;

    public final SeekBar infinityBottomRadiusSeekBar;
    public final SeekBar infinityWidthSeekBar;

    /**
     * Only these seven value labels are kept. sliderValueLabelSpread,
     * sliderValueLabelThickness and sliderTitleLabel are not stored.
     */
    public final TextView previewLabel;
    /**
     * Each label takes the sliderValueLabel id with the matching position in the constructor's
     * assignment block. For example, backLabel is the view with id sliderValueLabel2.
     */
    public final TextView backLabel;
    public final TextView holeCornerLabel;
    public final TextView infinityBottomRadiusLabel;
    public final TextView cropCancelLabel;
    public final TextView holeRadiusLabel;
    public final TextView cropSaveLabel;
    public final SeekBar notchBottomRadiusSeekBar;
    public final SeekBar notchTopRadiusSeekBar;
    public final SeekBar cornerBottomSeekBar;
    public final SeekBar cornerTopSeekBar;
    /**
     * speedSeekBar holds the view with id seekBarDelay, and sizeSeekBar holds seekBarIntensity.
     * Meanwhile the ids seekBarSpeed and seekBarSize feed infinityHeightSeekBar and
     * infinityTopRadiusSeekBar. Check the constructor before attaching a listener by name.
     */
    public final SeekBar speedSeekBar;
    public final SeekBar sizeSeekBar;
    public final SeekBar notchBottomSeekBar;
    public final SeekBar notchTopSeekBar;
    /** Views that only the activity and its listeners use, set by inflate. */
    public TextView txtSave;
    /**
     * Like txtSave above, this field and the ones below are not final because inflate sets them
     * after the constructor returns. A binding made by calling the constructor directly leaves all
     * eleven null.
     */
    public ImageView imgColorBg;
    public ImageView imgWallpaperBg;
    public ImageView imgPhotoBg;
    public LinearLayout adsBanner;
    public LinearLayout textLayout;
    public LinearLayout columnLayout;
    public View phoneLayout;
    public View headerLayout;
    public View footerLayout;
    public ImageView eyeIcon;

    /**
     * Stores its arguments by position, so the parameter order must match the order of the
     * findViewById calls in inflate exactly. Many neighbouring parameters share a type, so
     * swapping two calls still compiles and silently binds the wrong view. The arguments
     * panelRotation, panelSpread, effectsContainerSpread, effectsContainerThickness,
     * panelThickness and scrollViewRotation are accepted and then discarded.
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
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        // The check box fields take views whose ids name other things. checkBoxShadow becomes
        // noneCheck, checkBoxRounded becomes holeCheck, checkBoxAnimated becomes infinityCheck and
        // checkBoxFill becomes notchCheck. checkBoxAll becomes circleHoleCheck, checkBoxFlip
        // becomes checkInfilityU, checkBoxLoop becomes checkInfilityV and checkBoxSound becomes
        // roundHoleCheck. To find one of these in the layout, use the id, not the field name.
        this.noneCheck = checkBoxShadow;
        this.holeCheck = checkBoxRounded;
        this.infinityCheck = checkBoxAnimated;
        this.notchCheck = checkBoxFill;
        this.circleHoleCheck = checkBoxAll;
        this.checkInfilityU = checkBoxFlip;
        this.checkInfilityV = checkBoxLoop;
        this.checkPreview = switchEnabled;
        this.roundHoleCheck = checkBoxSound;
        this.edgeBorderLightView = edgeBorderLightView;
        this.imgBackground = customEdgeImage;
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
        // Adding an icon takes four things: a new field, a constructor parameter in the matching
        // position, an assignment here and a findViewById argument in the same place in inflate.
        this.effectIcon29 = effectIcon29;

        this.sliderPanel = sliderPanel;
        this.backButton = undoButton;
        this.redoButton = redoButton;

        // Slider panels assignment
        this.holeShapePanel = panelBrightness;
        // Each panel is stored under a shape name while its id names an image adjustment. For
        // example, the view with id panelOpacity becomes cropPanel, and panelSize becomes
        // holeLengthPanel.
        this.holeYPanel = panelSaturation;
        this.holePanel = panelHue;
        this.infinityPanel = panelContrast;
        this.notchPanel = panelBlur;
        this.cropPanel = panelOpacity;
        this.infinityShapePanel = panelSpeed;
        this.holeLengthPanel = panelSize;

        // The seek bars keep the argument order of their ids in inflate, from seekBarBrightness
        // through seekBarWidth, and all eighteen are stored. Their field names do not follow the
        // ids: seekBarRotation, for instance, feeds infinityBottomRadiusSeekBar.
        this.holeXSeekBar = seekBarBrightness;
        this.holeYSeekBar = seekBarSaturation;
        this.notchHeightSeekBar = seekBarHue;
        this.holeCornerSeekBar = seekBarContrast;
        this.holeRadiusSeekBar = seekBarBlur;
        this.holeLengthSeekBar = seekBarOpacity;
        this.infinityHeightSeekBar = seekBarSpeed;
        this.infinityTopRadiusSeekBar = seekBarSize;
        this.infinityBottomRadiusSeekBar = seekBarRotation;
        this.infinityWidthSeekBar = seekBarSpread;
        this.notchBottomRadiusSeekBar = seekBarThickness;
        this.notchTopRadiusSeekBar = seekBarGlow;
        this.cornerBottomSeekBar = seekBarSoftness;
        this.cornerTopSeekBar = seekBarOffset;
        this.speedSeekBar = seekBarDelay;
        this.sizeSeekBar = seekBarIntensity;
        this.notchBottomSeekBar = seekBarRadius;
        this.notchTopSeekBar = seekBarWidth;

        // Slider value labels assignment
        this.previewLabel = sliderValueLabel1;
        // The title label between sliderValueLabel4 and 5 is skipped.
        this.backLabel = sliderValueLabel2;
        this.holeCornerLabel = sliderValueLabel3;
        this.infinityBottomRadiusLabel = sliderValueLabel4;
        // The two crop-named labels come from the value label ids 5 and 7 and are not looked up
        // under crop ids.
        this.cropCancelLabel = sliderValueLabel5;
        this.holeRadiusLabel = sliderValueLabel6;
        this.cropSaveLabel = sliderValueLabel7;

        // The dividers are the only views here whose field names match their ids and their
        // parameters.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /** Inflates the editor layout and finds each of its views. */
    public static EditorPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned with no
        // parent and with no layout params taken from a container. That root must be a
        // RelativeLayout, or the cast below throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_jalnetor_editor, null, false);
        // Each findViewById result is cast to the parameter type it lands in, so a view of another
        // type throws ClassCastException at this call. An id missing from the layout passes null,
        // which the constructor stores without a check. For example, if the layout lacked
        // effectIcon7, effectIcon7 would be null and only code that later uses it would fail.
        EditorPanelBinding binding = new EditorPanelBinding(
                (RelativeLayout) root,
                root.findViewById(R.id.bottomBar),
                root.findViewById(R.id.checkBoxShadow),
                root.findViewById(R.id.checkBoxRounded),
                root.findViewById(R.id.checkBoxAnimated),
                root.findViewById(R.id.checkBoxFill),
                root.findViewById(R.id.checkBoxAll),
                root.findViewById(R.id.checkBoxFlip),
                root.findViewById(R.id.checkBoxLoop),
                root.findViewById(R.id.switchEnabled),
                root.findViewById(R.id.checkBoxSound),
                root.findViewById(R.id.edgeBorderLightView),
                root.findViewById(R.id.customEdgeImage),
                root.findViewById(R.id.thumbnail1),
                root.findViewById(R.id.thumbnail2),
                root.findViewById(R.id.thumbnail3),
                root.findViewById(R.id.thumbnail4),
                root.findViewById(R.id.thumbnail5),
                root.findViewById(R.id.thumbnail6),
                root.findViewById(R.id.colorPickerContainer),
                root.findViewById(R.id.cropImageView),
                root.findViewById(R.id.effectListContainer),
                root.findViewById(R.id.effectIcon1),
                root.findViewById(R.id.effectIcon2),
                root.findViewById(R.id.effectIcon3),
                root.findViewById(R.id.effectIcon4),
                root.findViewById(R.id.effectIcon5),
                root.findViewById(R.id.effectIcon6),
                root.findViewById(R.id.effectIcon7),
                root.findViewById(R.id.effectIcon8),
                root.findViewById(R.id.effectIcon9),
                root.findViewById(R.id.effectIcon10),
                root.findViewById(R.id.effectIcon11),
                root.findViewById(R.id.effectIcon12),
                root.findViewById(R.id.effectIcon13),
                root.findViewById(R.id.effectIcon14),
                root.findViewById(R.id.effectIcon15),
                root.findViewById(R.id.effectIcon16),
                root.findViewById(R.id.effectIcon17),
                root.findViewById(R.id.effectIcon18),
                root.findViewById(R.id.effectIcon19),
                root.findViewById(R.id.effectIcon20),
                root.findViewById(R.id.effectIcon21),
                root.findViewById(R.id.effectIcon22),
                root.findViewById(R.id.effectIcon23),
                root.findViewById(R.id.effectIcon24),
                root.findViewById(R.id.effectIcon25),
                root.findViewById(R.id.effectIcon26),
                root.findViewById(R.id.effectIcon27),
                root.findViewById(R.id.effectIcon28),
                root.findViewById(R.id.effectIcon29),
                root.findViewById(R.id.sliderPanel),
                root.findViewById(R.id.undoButton),
                root.findViewById(R.id.redoButton),
                root.findViewById(R.id.panelRotation),
                root.findViewById(R.id.panelSpread),
                root.findViewById(R.id.panelBrightness),
                root.findViewById(R.id.panelSaturation),
                root.findViewById(R.id.panelHue),
                root.findViewById(R.id.panelContrast),
                root.findViewById(R.id.panelBlur),
                root.findViewById(R.id.panelOpacity),
                root.findViewById(R.id.effectsContainerSpread),
                root.findViewById(R.id.effectsContainerThickness),
                root.findViewById(R.id.panelThickness),
                root.findViewById(R.id.panelSpeed),
                root.findViewById(R.id.panelSize),
                root.findViewById(R.id.seekBarBrightness),
                root.findViewById(R.id.seekBarSaturation),
                root.findViewById(R.id.seekBarHue),
                root.findViewById(R.id.seekBarContrast),
                root.findViewById(R.id.seekBarBlur),
                root.findViewById(R.id.seekBarOpacity),
                root.findViewById(R.id.seekBarSpeed),
                root.findViewById(R.id.seekBarSize),
                root.findViewById(R.id.seekBarRotation),
                root.findViewById(R.id.seekBarSpread),
                root.findViewById(R.id.seekBarThickness),
                root.findViewById(R.id.seekBarGlow),
                root.findViewById(R.id.seekBarSoftness),
                root.findViewById(R.id.seekBarOffset),
                root.findViewById(R.id.seekBarDelay),
                root.findViewById(R.id.seekBarIntensity),
                root.findViewById(R.id.seekBarRadius),
                root.findViewById(R.id.seekBarWidth),
                root.findViewById(R.id.scrollViewRotation),
                root.findViewById(R.id.sliderValueLabelSpread),
                root.findViewById(R.id.sliderValueLabelThickness),
                root.findViewById(R.id.sliderValueLabel1),
                root.findViewById(R.id.sliderValueLabel2),
                root.findViewById(R.id.sliderValueLabel3),
                root.findViewById(R.id.sliderValueLabel4),
                root.findViewById(R.id.sliderTitleLabel),
                root.findViewById(R.id.sliderValueLabel5),
                root.findViewById(R.id.sliderValueLabel6),
                root.findViewById(R.id.sliderValueLabel7),
                root.findViewById(R.id.dividerTop),
                root.findViewById(R.id.dividerBottom));
        // These lookups run after construction against the same root. An id missing from the
        // layout leaves its field null.
        binding.txtSave = root.findViewById(R.id.txtSave);
        binding.imgColorBg = root.findViewById(R.id.imgColorBg);
        binding.imgWallpaperBg = root.findViewById(R.id.imgWallpaperBg);
        binding.imgPhotoBg = root.findViewById(R.id.imgPhotoBg);
        binding.adsBanner = root.findViewById(R.id.adsBanner);
        binding.textLayout = root.findViewById(R.id.textLayout);
        binding.columnLayout = root.findViewById(R.id.columnLayout);
        binding.phoneLayout = root.findViewById(R.id.phoneLayout);
        binding.headerLayout = root.findViewById(R.id.headerLayout);
        binding.footerLayout = root.findViewById(R.id.footerLayout);
        binding.eyeIcon = root.findViewById(R.id.eyeIcon);
        return binding;
    }

    /**
     * Returns the RelativeLayout that inflate created, the same object every time.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
