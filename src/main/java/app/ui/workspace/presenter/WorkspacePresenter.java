package app.ui.workspace.presenter;

import app.image.filter.FilterController;
import app.image.filter.RenderRequest;
import app.render.gl.intensity.IntensityValue;
import app.render.gl.shader.model.FilterModel;
import app.render.gl.view.aspect.AspectRatio;
import app.render.state.RenderState;
import app.ui.media.bitmap.BitmapManager;
import app.ui.workspace.presenter.state.TransitionState;

import com.filmm.filmm.domain.model.flow.CropParameters;
import com.filmm.filmm.domain.model.shop.InterstitialItem;
import com.filmm.filmm.domain.model.timeline.Frame;
import com.filmm.filmm.domain.model.workspace.AdjustItem;
import com.filmm.filmm.domain.model.workspace.FilterItem;
import com.filmm.filmm.ui.flow.workspace.ActionPanelView;
import com.filmm.filmm.ui.flow.workspace.trim.TrimView;

import java.util.List;

// Each call is recorded as a command in the view state and then passed on to every attached view.
public class WorkspacePresenter extends p.o.a_2<WorkspaceView> implements WorkspaceView {
    /**
     * Every override below follows the same order: build a command from the arguments, pass it to
     * f.a(command).a(f.a_5, command), return early if b() is true, call the same method on each
     * view in g, then pass the same command to f.a(command).b(f.a_5, command). Keep this order
     * when adding a method, because the first and last calls receive one shared instance.
     */
    @Override
    public void selectPack() {
        // The command is created before the b() check, so it reaches the first f call even when
        // the views are skipped.
        SelectPackCommand command = new SelectPackCommand();
        f.a(command).a(f.a_5, command);
        // When b() is true, the method returns before the loop and never makes the closing
        // f.a(command).b call for this command.
        if (b()) {
            return;
        }

        // The view receives the same arguments that were captured in the command, so calling it
        // directly and replaying the command give the same result.
        for (WorkspaceView view : g) {
            view.selectPack();
        }

        // This call receives the same instance as the opening call, not a new command.
        f.a(command).b(f.a_5, command);
    }

    @Override
    public void togglePanel() {
        // TogglePanelCommand uses the tag "TAG_TOGGLE_PANEL", which ShowPanelCommand,
        // HidePanelCommand and TogglePanelAltCommand also use, all with p.o.d.b.
        TogglePanelCommand command = new TogglePanelCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.togglePanel();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showFlip() {
        ShowFlipCommand command = new ShowFlipCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showFlip();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void removeFilter() {
        RemoveFilterCommand command = new RemoveFilterCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.removeFilter();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideNavigationButtons() {
        HideNavigationButtonsCommand command = new HideNavigationButtonsCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideNavigationButtons();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleLayeringProgress() {
        // This method records a ShowLayeringProgressCommand, which replays as
        // toggleLayeringProgress and shares "TAG_TOGGLE_LAYERING_PROGRESS" with
        // HideLayeringProgressCommand.
        ShowLayeringProgressCommand command = new ShowLayeringProgressCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleLayeringProgress();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideFavourites() {
        HideFavouritesCommand command = new HideFavouritesCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideFavourites();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showOnboarding() {
        ShowOnboardingCommand command = new ShowOnboardingCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showOnboarding();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showInstagramFragment() {
        ShowInstagramFragmentCommand command = new ShowInstagramFragmentCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showInstagramFragment();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void animateLayeringProgress() {
        AnimateLayeringProgressCommand command = new AnimateLayeringProgressCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.animateLayeringProgress();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleSensorMode() {
        ToggleSensorModeCommand command = new ToggleSensorModeCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleSensorMode();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void rewindToStart() {
        RewindToStartCommand command = new RewindToStartCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.rewindToStart();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showFavourites() {
        ShowFavouritesCommand command = new ShowFavouritesCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showFavourites();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleLayeringProgressAlt() {
        // This method records a HideLayeringProgressCommand, which replays as
        // toggleLayeringProgressAlt and shares its tag with ShowLayeringProgressCommand.
        HideLayeringProgressCommand command = new HideLayeringProgressCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleLayeringProgressAlt();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleWatermarkButton() {
        // ToggleWatermarkButtonCommand and ShowWatermarkButtonCommand share "TAG_WATERMARK_BUTTON"
        // and p.o.d.b.
        ToggleWatermarkButtonCommand command = new ToggleWatermarkButtonCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleWatermarkButton();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideDoActions() {
        HideDoActionsCommand command = new HideDoActionsCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideDoActions();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showPanel() {
        ShowPanelCommand command = new ShowPanelCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showPanel();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showFiltersAndEffects() {
        ShowFiltersAndEffectsCommand command = new ShowFiltersAndEffectsCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showFiltersAndEffects();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showCurvesPanel() {
        ShowCurvesPanelCommand command = new ShowCurvesPanelCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showCurvesPanel();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setCompositeFilter() {
        SetCompositeFilterCommand command = new SetCompositeFilterCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setCompositeFilter();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleFullScreen(AspectRatio mode, boolean flagA, boolean flagB) {
        // ToggleFullScreenCommand and ToggleFullScreenModeCommand share "TAG_TOGGLE_FULL_SCREEN"
        // and p.o.d.d, even though they replay different view methods.
        ToggleFullScreenCommand command = new ToggleFullScreenCommand(mode, flagA, flagB
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleFullScreen(mode, flagA, flagB
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hidePanel() {
        HidePanelCommand command = new HidePanelCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hidePanel();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setFilterItems(List<FilterItem> items) {
        // The command stores the list reference itself, so later changes the caller makes to the
        // list show up when the command is replayed.
        SetFilterItemsCommand command = new SetFilterItemsCommand(items
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setFilterItems(items
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showMailFragment() {
        ShowMailFragmentCommand command = new ShowMailFragmentCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showMailFragment();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleFullScreenMode(AspectRatio mode, boolean flagA, boolean flagB) {
        ToggleFullScreenModeCommand command = new ToggleFullScreenModeCommand(mode, flagA, flagB
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleFullScreenMode(mode, flagA, flagB
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void closeFiltersHint() {
        CloseFiltersHintCommand command = new CloseFiltersHintCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.closeFiltersHint();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setFilterPacks(List<FilterItem> packs) {
        SetFilterPacksCommand command = new SetFilterPacksCommand(packs
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setFilterPacks(packs
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showNavigationButtons() {
        ShowNavigationButtonsCommand command = new ShowNavigationButtonsCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showNavigationButtons();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateHorizontalFlip(boolean enabled) {
        UpdateHorizontalFlipCommand command = new UpdateHorizontalFlipCommand(enabled
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateHorizontalFlip(enabled
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideSeekPanel() {
        HideSeekPanelCommand command = new HideSeekPanelCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideSeekPanel();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateFavourites(boolean enabled) {
        UpdateFavouritesCommand command = new UpdateFavouritesCommand(enabled
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateFavourites(enabled
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showDoActions() {
        ShowDoActionsCommand command = new ShowDoActionsCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showDoActions();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateFilters(boolean enabled) {
        UpdateFiltersCommand command = new UpdateFiltersCommand(enabled
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateFilters(enabled
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void togglePanelAlt() {
        TogglePanelAltCommand command = new TogglePanelAltCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.togglePanelAlt();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateVerticalFlip(boolean enabled) {
        UpdateVerticalFlipCommand command = new UpdateVerticalFlipCommand(enabled
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateVerticalFlip(enabled
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void selectPackAlt() {
        // SelectPackAltCommand and SelectPackCommand share "TAG_SELECT_PACK" and p.o.d.b.
        SelectPackAltCommand command = new SelectPackAltCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.selectPackAlt();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void scrollToPackPosition(int position) {
        ScrollToPackPositionCommand command = new ScrollToPackPositionCommand(position
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.scrollToPackPosition(position
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void durationChanged(int duration) {
        DurationChangedCommand command = new DurationChangedCommand(duration
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.durationChanged(duration
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void selectAdjustItem(int index) {
        SelectAdjustItemCommand command = new SelectAdjustItemCommand(index
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.selectAdjustItem(index
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideFiltersAndEffects() {
        HideFiltersAndEffectsCommand command = new HideFiltersAndEffectsCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideFiltersAndEffects();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void cancelLayering() {
        CancelLayeringCommand command = new CancelLayeringCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.cancelLayering();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void toggleInterstitial() {
        // ToggleInterstitialCommand and ShowInterstitialCommand share "TAG_TOGGLE_INTERSTITIAL".
        ToggleInterstitialCommand command = new ToggleInterstitialCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.toggleInterstitial();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showWatermarkButton() {
        ShowWatermarkButtonCommand command = new ShowWatermarkButtonCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showWatermarkButton();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideFlip() {
        HideFlipCommand command = new HideFlipCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideFlip();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideSensorMode() {
        // HideSensorModeCommand and ToggleSensorModeCommand share "TAG_TOGGLE_SENSOR_MODE" and
        // p.o.d.a_2.
        HideSensorModeCommand command = new HideSensorModeCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideSensorMode();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void deselectAdjustItem() {
        DeselectAdjustItemCommand command = new DeselectAdjustItemCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.deselectAdjustItem();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void applyCropParameters(CropParameters parameters) {
        ApplyCropParametersCommand command = new ApplyCropParametersCommand(parameters
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.applyCropParameters(parameters
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateFilterValue(int index, float value) {
        UpdateFilterValueCommand command = new UpdateFilterValueCommand(index, value
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateFilterValue(index, value
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setAdjusts(List<AdjustItem> adjusts) {
        SetAdjustsCommand command = new SetAdjustsCommand(adjusts
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setAdjusts(adjusts
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateAdjustmentValue(int index, float value) {
        UpdateAdjustmentValueCommand command = new UpdateAdjustmentValueCommand(index, value
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateAdjustmentValue(index, value
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setShopIcon(int iconRes) {
        SetShopIconCommand command = new SetShopIconCommand(iconRes
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setShopIcon(iconRes
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void hideWatermark() {
        // HideWatermarkCommand and ShowWatermarkCommand share "STATE_WATERMARK" and p.o.d.b.
        HideWatermarkCommand command = new HideWatermarkCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.hideWatermark();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void notifyUnlockChanged(int unlockId) {
        NotifyUnlockChangedCommand command = new NotifyUnlockChangedCommand(unlockId
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.notifyUnlockChanged(unlockId
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setShopFiltersIcon(int iconRes) {
        SetShopFiltersIconCommand command = new SetShopFiltersIconCommand(iconRes
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setShopFiltersIcon(iconRes
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showInternetError() {
        ShowInternetErrorCommand command = new ShowInternetErrorCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showInternetError();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setTrimTimeline(List<Frame> frames) {
        // The frame list is kept by reference in the command, in the same way as the filter and
        // adjust lists.
        SetTrimTimelineCommand command = new SetTrimTimelineCommand(frames
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setTrimTimeline(frames
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showAddFrameText(boolean visible) {
        ShowAddFrameTextCommand command = new ShowAddFrameTextCommand(visible
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showAddFrameText(visible
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void selectFilterItem(int index, float value) {
        SelectFilterItemCommand command = new SelectFilterItemCommand(index, value
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.selectFilterItem(index, value
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setVideoTrimPath(String path) {
        SetVideoTrimPathCommand command = new SetVideoTrimPathCommand(path
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setVideoTrimPath(path
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showWatermark() {
        ShowWatermarkCommand command = new ShowWatermarkCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showWatermark();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void addWatermarkFragment() {
        AddWatermarkFragmentCommand command = new AddWatermarkFragmentCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.addWatermarkFragment();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void scrollToFilterPosition(int position, boolean animate) {
        ScrollToFilterPositionCommand command = new ScrollToFilterPositionCommand(position, animate
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.scrollToFilterPosition(position, animate
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void resetVideoBottomMargin(int bottomMargin) {
        ResetBottomMarginCommand command = new ResetBottomMarginCommand(bottomMargin
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.resetVideoBottomMargin(bottomMargin
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void seekTo(int position) {
        SeekToCommand command = new SeekToCommand(position
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.seekTo(position
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setNewTrimDuration(int duration) {
        SetNewTrimDurationCommand command = new SetNewTrimDurationCommand(duration
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setNewTrimDuration(duration
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void transitionToState(TransitionState state) {
        TransitionToStateCommand command = new TransitionToStateCommand(state
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.transitionToState(state
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateEffects(boolean enabled) {
        UpdateEffectsCommand command = new UpdateEffectsCommand(enabled
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateEffects(enabled
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void forceTimelineVisibility(boolean visible) {
        ForceTimelineVisibilityCommand command = new ForceTimelineVisibilityCommand(visible
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.forceTimelineVisibility(visible
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setFilter(FilterModel filter, boolean flagA, boolean flagB) {
        SetFilterCommand command = new SetFilterCommand(filter, flagA, flagB
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setFilter(filter, flagA, flagB
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showLayeringHint(String hintText) {
        ShowLayeringHintCommand command = new ShowLayeringHintCommand(hintText
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showLayeringHint(hintText
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showVideoPlayer() {
        ShowVideoPlayerCommand command = new ShowVideoPlayerCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showVideoPlayer();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setIntensity(IntensityValue intensity) {
        SetIntensityCommand command = new SetIntensityCommand(intensity
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setIntensity(intensity
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void onWatermarkBackPressed() {
        WatermarkBackPressedCommand command = new WatermarkBackPressedCommand();
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.onWatermarkBackPressed();
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showSeekPanel(float position, boolean animate, boolean force) {
        ShowSeekPanelCommand command = new ShowSeekPanelCommand(position, animate, force
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showSeekPanel(position, animate, force
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void applyFilter(long filterId, FilterController filter) {
        ApplyFilterCommand command = new ApplyFilterCommand(filterId, filter
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.applyFilter(filterId, filter
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setLayeringProgress(float progress) {
        SetLayeringProgressCommand command = new SetLayeringProgressCommand(progress
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setLayeringProgress(progress
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setVideoPath(String path) {
        SetVideoPathCommand command = new SetVideoPathCommand(path
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setVideoPath(path
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setBitmapManager(BitmapManager manager) {
        SetBitmapManagerCommand command = new SetBitmapManagerCommand(manager
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setBitmapManager(manager
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setVideoTrimDuration(long durationMs) {
        SetVideoTrimDurationCommand command = new SetVideoTrimDurationCommand(durationMs
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setVideoTrimDuration(durationMs
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void setTrimInterval(TrimView.TrimInterval interval) {
        SetTrimIntervalCommand command = new SetTrimIntervalCommand(interval
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.setTrimInterval(interval
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void restoreFilter(RenderRequest filter) {
        RestoreFilterCommand command = new RestoreFilterCommand(filter
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.restoreFilter(filter
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void updateDoActionsBtns(ActionPanelView.DoActionsState buttonsState) {
        UpdateDoActionsCommand command = new UpdateDoActionsCommand(buttonsState
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.updateDoActionsBtns(buttonsState
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void applyState(RenderState state) {
        ApplyStateCommand command = new ApplyStateCommand(state
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.applyState(state
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void notifyFilterChanged(int filterIndex, float value) {
        NotifyFilterChangedCommand command = new NotifyFilterChangedCommand(filterIndex, value
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.notifyFilterChanged(filterIndex, value
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showInterstitial(InterstitialItem item) {
        ShowInterstitialCommand command = new ShowInterstitialCommand(item
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showInterstitial(item
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void showFiltersHint(String title, String text) {
        ShowFiltersHintCommand command = new ShowFiltersHintCommand(title, text
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.showFiltersHint(title, text
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void disableBackButton(boolean disabled) {
        DisableBackButtonCommand command = new DisableBackButtonCommand(disabled
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.disableBackButton(disabled
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void resetVideoTopMargin(int topMargin) {
        ResetTopMarginCommand command = new ResetTopMarginCommand(topMargin
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.resetVideoTopMargin(topMargin
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void resizeView(AspectRatio viewMode, int width, int height, boolean keepAspect) {
        ResizeViewCommand command = new ResizeViewCommand(viewMode, width, height, keepAspect
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.resizeView(viewMode, width, height, keepAspect
            );
        }

        f.a(command).b(f.a_5, command);
    }

    @Override
    public void openShop(Integer shopId, String source) {
        // shopId is a boxed Integer, so a null value is stored and passed to the views as it is,
        // without unboxing here.
        OpenShopCommand command = new OpenShopCommand(shopId, source
        );
        f.a(command).a(f.a_5, command);
        if (b()) {
            return;
        }

        for (WorkspaceView view : g) {
            view.openShop(shopId, source
            );
        }

        f.a(command).b(f.a_5, command);
    }

    /**
     * Each command keeps its arguments in final fields and replays them through a(p.i) by casting
     * the target to WorkspaceView. The cast only succeeds for objects that implement
     * WorkspaceView.
     */
    public class ResizeViewCommand extends p.o.b {
        public final AspectRatio viewMode;
        public final int width;
        public final int height;
        public final boolean keepAspect;

        public ResizeViewCommand(AspectRatio viewMode, int width, int height, boolean keepAspect) {
            // The first argument to super is a tag string, and the second is a class from p.o.d.
            // Commands that reuse the same pair are listed next to their shared tag above.
            super("resizeView", p.o.d.d.class);
            this.viewMode = viewMode;
            this.width = width;
            this.height = height;
            this.keepAspect = keepAspect;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).resizeView(viewMode, width, height, keepAspect);
        }
    }

    public class ResetTopMarginCommand extends p.o.b {
        public final int topMargin;

        public ResetTopMarginCommand(int topMargin) {
            super("resetVideoTopMargin", p.o.d.a_2.class);
            this.topMargin = topMargin;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).resetVideoTopMargin(topMargin);
        }
    }

    public class ResetBottomMarginCommand extends p.o.b {
        public final int bottomMargin;

        public ResetBottomMarginCommand(int bottomMargin) {
            super("resetVideoBottomMargin", p.o.d.a_2.class);
            this.bottomMargin = bottomMargin;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).resetVideoBottomMargin(bottomMargin);
        }
    }

    public class DisableBackButtonCommand extends p.o.b {
        public final boolean disabled;

        public DisableBackButtonCommand(boolean disabled) {
            super("disableBackButton", p.o.d.a_2.class);
            this.disabled = disabled;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).disableBackButton(disabled);
        }
    }

    public class OpenShopCommand extends p.o.b {
        public final Integer shopId;
        public final String source;

        public OpenShopCommand(Integer shopId, String source) {
            // The tag "openShopScreen" does not match the method name openShop, unlike most of the
            // tags here.
            super("openShopScreen", p.o.d.a_2.class);
            this.shopId = shopId;
            this.source = source;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).openShop(shopId, source);
        }
    }

    public class ShowWatermarkCommand extends p.o.b {
        public ShowWatermarkCommand() {
            // Show and hide use one tag, "STATE_WATERMARK", so the two commands are recorded under
            // the same key.
            super("STATE_WATERMARK", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showWatermark();
        }
    }

    public class HideWatermarkCommand extends p.o.b {
        public HideWatermarkCommand() {
            super("STATE_WATERMARK", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideWatermark();
        }
    }

    public class WatermarkBackPressedCommand extends p.o.b {
        public WatermarkBackPressedCommand() {
            super("onWatermarkBackPressed", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).onWatermarkBackPressed();
        }
    }

    public class AddWatermarkFragmentCommand extends p.o.b {
        public AddWatermarkFragmentCommand() {
            super("addWatermarkFragment", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).addWatermarkFragment();
        }
    }

    public class ShowVideoPlayerCommand extends p.o.b {
        public ShowVideoPlayerCommand() {
            super("showVideoPlayer", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showVideoPlayer();
        }
    }

    public class ForceTimelineVisibilityCommand extends p.o.b {
        public final boolean visible;

        public ForceTimelineVisibilityCommand(boolean visible) {
            super("forceTimelineVisibility", p.o.d.d.class);
            this.visible = visible;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).forceTimelineVisibility(visible);
        }
    }

    public class SetNewTrimDurationCommand extends p.o.b {
        public final int duration;

        public SetNewTrimDurationCommand(int duration) {
            super("setNewTrimDuration", p.o.d.d.class);
            this.duration = duration;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setNewTrimDuration(duration);
        }
    }

    public class HideNavigationButtonsCommand extends p.o.b {
        public HideNavigationButtonsCommand() {
            super("hideNavigationButtons", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideNavigationButtons();
        }
    }

    public class ShowNavigationButtonsCommand extends p.o.b {
        public ShowNavigationButtonsCommand() {
            super("showNavigationButtons", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showNavigationButtons();
        }
    }

    public class CloseFiltersHintCommand extends p.o.b {
        public CloseFiltersHintCommand() {
            super("closeFiltersHint", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).closeFiltersHint();
        }
    }

    public class ShowFiltersHintCommand extends p.o.b {
        public final String title;
        public final String text;

        public ShowFiltersHintCommand(String title, String text) {
            super("showFiltersHint", p.o.d.d.class);
            this.title = title;
            this.text = text;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showFiltersHint(title, text);
        }
    }

    public class ShowLayeringHintCommand extends p.o.b {
        public final String hintText;

        public ShowLayeringHintCommand(String hintText) {
            super("showLayeringHint", p.o.d.d.class);
            this.hintText = hintText;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showLayeringHint(hintText);
        }
    }

    public class ShowOnboardingCommand extends p.o.b {
        public ShowOnboardingCommand() {
            super("showOnboarding", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showOnboarding();
        }
    }

    public class SetShopFiltersIconCommand extends p.o.b {
        public final int iconRes;

        public SetShopFiltersIconCommand(int iconRes) {
            super("setShopFiltersIcon", p.o.d.a_2.class);
            this.iconRes = iconRes;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setShopFiltersIcon(iconRes);
        }
    }

    public class SetShopIconCommand extends p.o.b {
        public final int iconRes;

        public SetShopIconCommand(int iconRes) {
            super("setShopIcon", p.o.d.a_2.class);
            this.iconRes = iconRes;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setShopIcon(iconRes);
        }
    }

    public class ShowInternetErrorCommand extends p.o.b {
        public ShowInternetErrorCommand() {
            super("showInternetError", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showInternetError();
        }
    }

    public class ToggleInterstitialCommand extends p.o.b {
        public ToggleInterstitialCommand() {
            // Both interstitial commands use this tag, even though only ShowInterstitialCommand
            // carries an item.
            super("TAG_TOGGLE_INTERSTITIAL", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleInterstitial();
        }
    }

    public class ShowInterstitialCommand extends p.o.b {
        public final InterstitialItem item;

        public ShowInterstitialCommand(InterstitialItem item) {
            super("TAG_TOGGLE_INTERSTITIAL", p.o.d.d.class);
            this.item = item;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showInterstitial(item);
        }
    }

    public class ShowInstagramFragmentCommand extends p.o.b {
        public ShowInstagramFragmentCommand() {
            super("showInstagramFragment", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showInstagramFragment();
        }
    }

    public class ShowMailFragmentCommand extends p.o.b {
        public ShowMailFragmentCommand() {
            super("showMailFragment", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showMailFragment();
        }
    }

    public class NotifyUnlockChangedCommand extends p.o.b {
        public final int unlockId;

        public NotifyUnlockChangedCommand(int unlockId) {
            super("notifyUnlockChanged", p.o.d.a_2.class);
            this.unlockId = unlockId;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).notifyUnlockChanged(unlockId);
        }
    }

    public class NotifyFilterChangedCommand extends p.o.b {
        public final int filterIndex;
        public final float value;

        public NotifyFilterChangedCommand(int filterIndex, float value) {
            super("notifyFilterChanged", p.o.d.a_2.class);
            this.filterIndex = filterIndex;
            this.value = value;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).notifyFilterChanged(filterIndex, value);
        }
    }

    public class SetCompositeFilterCommand extends p.o.b {
        public SetCompositeFilterCommand() {
            super("setCompositeFilter", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setCompositeFilter();
        }
    }

    public class ShowWatermarkButtonCommand extends p.o.b {
        public ShowWatermarkButtonCommand() {
            super("TAG_WATERMARK_BUTTON", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showWatermarkButton();
        }
    }

    public class ToggleWatermarkButtonCommand extends p.o.b {
        public ToggleWatermarkButtonCommand() {
            super("TAG_WATERMARK_BUTTON", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleWatermarkButton();
        }
    }

    public class HideDoActionsCommand extends p.o.b {
        public HideDoActionsCommand() {
            // The tag ends in "Btns" while the view method is hideDoActions, so a search by method
            // name will not find this tag.
            super("hideDoActionsBtns", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideDoActions();
        }
    }

    public class ShowDoActionsCommand extends p.o.b {
        public ShowDoActionsCommand() {
            super("showDoActionsBtns", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showDoActions();
        }
    }

    public class ApplyStateCommand extends p.o.b {
        public final RenderState state;

        public ApplyStateCommand(RenderState state) {
            super("applyState", p.o.d.a_2.class);
            this.state = state;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).applyState(state);
        }
    }

    public class UpdateDoActionsCommand extends p.o.b {
        public final ActionPanelView.DoActionsState buttonsState;

        public UpdateDoActionsCommand(ActionPanelView.DoActionsState buttonsState) {
            super("updateDoActionsBtns", p.o.d.a_2.class);
            this.buttonsState = buttonsState;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateDoActionsBtns(buttonsState);
        }
    }

    public class HideFavouritesCommand extends p.o.b {
        public HideFavouritesCommand() {
            super("hideFavouritesBtn", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideFavourites();
        }
    }

    public class ShowFavouritesCommand extends p.o.b {
        public ShowFavouritesCommand() {
            super("showFavouritesBtn", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showFavourites();
        }
    }

    public class UpdateFavouritesCommand extends p.o.b {
        public final boolean enabled;

        public UpdateFavouritesCommand(boolean enabled) {
            super("updateFavouritesBtn", p.o.d.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateFavourites(enabled);
        }
    }

    public class HideFlipCommand extends p.o.b {
        public HideFlipCommand() {
            super("hideFlip", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideFlip();
        }
    }

    public class ShowFlipCommand extends p.o.b {
        public ShowFlipCommand() {
            super("showFlip", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showFlip();
        }
    }

    public class UpdateVerticalFlipCommand extends p.o.b {
        public final boolean enabled;

        public UpdateVerticalFlipCommand(boolean enabled) {
            super("updateVerticalFlipBtn", p.o.d.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateVerticalFlip(enabled);
        }
    }

    public class UpdateHorizontalFlipCommand extends p.o.b {
        public final boolean enabled;

        public UpdateHorizontalFlipCommand(boolean enabled) {
            super("updateHorizontalFlipBtn", p.o.d.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateHorizontalFlip(enabled);
        }
    }

    public class ShowAddFrameTextCommand extends p.o.b {
        public final boolean visible;

        public ShowAddFrameTextCommand(boolean visible) {
            super("showAddFrameText", p.o.d.a_2.class);
            this.visible = visible;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showAddFrameText(visible);
        }
    }

    public class HideFiltersAndEffectsCommand extends p.o.b {
        public HideFiltersAndEffectsCommand() {
            super("hideFiltersAndEffectsBtn", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideFiltersAndEffects();
        }
    }

    public class ShowFiltersAndEffectsCommand extends p.o.b {
        public ShowFiltersAndEffectsCommand() {
            super("showFiltersAndEffectsBtn", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showFiltersAndEffects();
        }
    }

    public class UpdateFiltersCommand extends p.o.b {
        public final boolean enabled;

        public UpdateFiltersCommand(boolean enabled) {
            super("updateFiltersBtn", p.o.d.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateFilters(enabled);
        }
    }

    public class UpdateEffectsCommand extends p.o.b {
        public final boolean enabled;

        public UpdateEffectsCommand(boolean enabled) {
            super("updateEffectsBtn", p.o.d.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateEffects(enabled);
        }
    }

    public class DurationChangedCommand extends p.o.b {
        public final int duration;

        public DurationChangedCommand(int duration) {
            super("durationChanged", p.o.d.a_2.class);
            this.duration = duration;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).durationChanged(duration);
        }
    }

    public class SeekToCommand extends p.o.b {
        public final int position;

        public SeekToCommand(int position) {
            super("seekTo", p.o.d.d.class);
            this.position = position;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).seekTo(position);
        }
    }

    public class RestoreFilterCommand extends p.o.b {
        public final RenderRequest filter;

        public RestoreFilterCommand(RenderRequest filter) {
            super("restoreFilter", p.o.d.d.class);
            this.filter = filter;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).restoreFilter(filter);
        }
    }

    public class SetVideoTrimPathCommand extends p.o.b {
        public final String path;

        public SetVideoTrimPathCommand(String path) {
            super("setVideoTrimPath", p.o.d.a_2.class);
            this.path = path;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setVideoTrimPath(path);
        }
    }

    public class SetTrimIntervalCommand extends p.o.b {
        public final TrimView.TrimInterval interval;

        public SetTrimIntervalCommand(TrimView.TrimInterval interval) {
            super("setTrimInterval", p.o.d.a_2.class);
            this.interval = interval;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setTrimInterval(interval);
        }
    }

    public class SetVideoTrimDurationCommand extends p.o.b {
        public final long durationMs;

        public SetVideoTrimDurationCommand(long durationMs) {
            super("setVideoTrimDuration", p.o.d.a_2.class);
            this.durationMs = durationMs;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setVideoTrimDuration(durationMs);
        }
    }

    public class ToggleFullScreenCommand extends p.o.b {
        public final AspectRatio mode;
        public final boolean flagA;
        public final boolean flagB;

        public ToggleFullScreenCommand(AspectRatio mode, boolean flagA, boolean flagB) {
            super("TAG_TOGGLE_FULL_SCREEN", p.o.d.d.class);
            this.mode = mode;
            this.flagA = flagA;
            this.flagB = flagB;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleFullScreen(mode, flagA, flagB);
        }
    }

    public class TogglePanelCommand extends p.o.b {
        public TogglePanelCommand() {
            // Four panel commands share this tag and p.o.d.b: toggle, show, hide and the alternate
            // toggle.
            super("TAG_TOGGLE_PANEL", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).togglePanel();
        }
    }

    public class ShowPanelCommand extends p.o.b {
        public ShowPanelCommand() {
            super("TAG_TOGGLE_PANEL", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showPanel();
        }
    }

    public class HidePanelCommand extends p.o.b {
        public HidePanelCommand() {
            super("TAG_TOGGLE_PANEL", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hidePanel();
        }
    }

    public class TogglePanelAltCommand extends p.o.b {
        public TogglePanelAltCommand() {
            super("TAG_TOGGLE_PANEL", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).togglePanelAlt();
        }
    }

    public class SetBitmapManagerCommand extends p.o.b {
        public final BitmapManager manager;

        public SetBitmapManagerCommand(BitmapManager manager) {
            super("setBitmapManager", p.o.d.a_2.class);
            this.manager = manager;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setBitmapManager(manager);
        }
    }

    public class SetVideoPathCommand extends p.o.b {
        public final String path;

        public SetVideoPathCommand(String path) {
            super("setVideoPath", p.o.d.a_2.class);
            this.path = path;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setVideoPath(path);
        }
    }

    public class SelectPackAltCommand extends p.o.b {
        public SelectPackAltCommand() {
            super("TAG_SELECT_PACK", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).selectPackAlt();
        }
    }

    public class SelectPackCommand extends p.o.b {
        public SelectPackCommand() {
            super("TAG_SELECT_PACK", p.o.d.b.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).selectPack();
        }
    }

    public class AnimateLayeringProgressCommand extends p.o.b {
        public AnimateLayeringProgressCommand() {
            super("animateLayeringProgress", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).animateLayeringProgress();
        }
    }

    public class CancelLayeringCommand extends p.o.b {
        public CancelLayeringCommand() {
            super("cancelLayering", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).cancelLayering();
        }
    }

    public class RewindToStartCommand extends p.o.b {
        public RewindToStartCommand() {
            super("rewindToStart", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).rewindToStart();
        }
    }

    public class SetLayeringProgressCommand extends p.o.b {
        public final float progress;

        public SetLayeringProgressCommand(float progress) {
            super("setLayeringProgress", p.o.d.a_2.class);
            this.progress = progress;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setLayeringProgress(progress);
        }
    }

    public class ShowLayeringProgressCommand extends p.o.b {
        public ShowLayeringProgressCommand() {
            // The class name says Show, but a() calls toggleLayeringProgress.
            super("TAG_TOGGLE_LAYERING_PROGRESS", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleLayeringProgress();
        }
    }

    public class HideLayeringProgressCommand extends p.o.b {
        public HideLayeringProgressCommand() {
            // The class name says Hide, but a() calls toggleLayeringProgressAlt.
            super("TAG_TOGGLE_LAYERING_PROGRESS", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleLayeringProgressAlt();
        }
    }

    public class ApplyFilterCommand extends p.o.b {
        public final long filterId;
        public final FilterController filter;

        public ApplyFilterCommand(long filterId, FilterController filter) {
            super("applyFilter", p.o.d.d.class);
            this.filterId = filterId;
            this.filter = filter;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).applyFilter(filterId, filter);
        }
    }

    public class ShowCurvesPanelCommand extends p.o.b {
        public ShowCurvesPanelCommand() {
            super("showCurvesPanel", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showCurvesPanel();
        }
    }

    public class HideSeekPanelCommand extends p.o.b {
        public HideSeekPanelCommand() {
            super("hideSeekPanel", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideSeekPanel();
        }
    }

    public class ShowSeekPanelCommand extends p.o.b {
        public final float position;
        public final boolean animate;
        public final boolean force;

        public ShowSeekPanelCommand(float position, boolean animate, boolean force) {
            super("showSeekPanel", p.o.d.d.class);
            this.position = position;
            this.animate = animate;
            this.force = force;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).showSeekPanel(position, animate, force);
        }
    }

    public class UpdateFilterValueCommand extends p.o.b {
        public final int index;
        public final float value;

        public UpdateFilterValueCommand(int index, float value) {
            super("updateFilterValue", p.o.d.a_2.class);
            this.index = index;
            this.value = value;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateFilterValue(index, value);
        }
    }

    public class UpdateAdjustmentValueCommand extends p.o.b {
        public final int index;
        public final float value;

        public UpdateAdjustmentValueCommand(int index, float value) {
            // This command uses p.o.d.d, while UpdateFilterValueCommand, which has the same
            // arguments, uses p.o.d.a_2.
            super("updateAdjustmentValue", p.o.d.d.class);
            this.index = index;
            this.value = value;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).updateAdjustmentValue(index, value);
        }
    }

    public class SetIntensityCommand extends p.o.b {
        public final IntensityValue intensity;

        public SetIntensityCommand(IntensityValue intensity) {
            super("setIntensity", p.o.d.d.class);
            this.intensity = intensity;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setIntensity(intensity);
        }
    }

    public class RemoveFilterCommand extends p.o.b {
        public RemoveFilterCommand() {
            super("removeFilter", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).removeFilter();
        }
    }

    public class DeselectAdjustItemCommand extends p.o.b {
        public DeselectAdjustItemCommand() {
            super("deselectAdjustItem", p.o.d.d.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).deselectAdjustItem();
        }
    }

    public class SelectFilterItemCommand extends p.o.b {
        public final int index;
        public final float value;

        public SelectFilterItemCommand(int index, float value) {
            super("selectFilterItem", p.o.d.d.class);
            this.index = index;
            this.value = value;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).selectFilterItem(index, value);
        }
    }

    public class SelectAdjustItemCommand extends p.o.b {
        public final int index;

        public SelectAdjustItemCommand(int index) {
            super("selectAdjustItem", p.o.d.d.class);
            this.index = index;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).selectAdjustItem(index);
        }
    }

    public class SetFilterCommand extends p.o.b {
        public final FilterModel filter;
        public final boolean flagA;
        public final boolean flagB;

        public SetFilterCommand(FilterModel filter, boolean flagA, boolean flagB) {
            super("setFilter", p.o.d.d.class);
            this.filter = filter;
            this.flagA = flagA;
            this.flagB = flagB;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setFilter(filter, flagA, flagB);
        }
    }

    public class SetFilterItemsCommand extends p.o.b {
        public final List<FilterItem> items;

        public SetFilterItemsCommand(List<FilterItem> items) {
            super("setFilterItems", p.o.d.a_2.class);
            this.items = items;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setFilterItems(items);
        }
    }

    public class TransitionToStateCommand extends p.o.b {
        public final TransitionState state;

        public TransitionToStateCommand(TransitionState state) {
            super("transitionToState", p.o.d.a_2.class);
            this.state = state;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).transitionToState(state);
        }
    }

    public class ScrollToPackPositionCommand extends p.o.b {
        public final int position;

        public ScrollToPackPositionCommand(int position) {
            super("scrollToPackPosition", p.o.d.a_2.class);
            this.position = position;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).scrollToPackPosition(position);
        }
    }

    public class ScrollToFilterPositionCommand extends p.o.b {
        public final int position;
        public final boolean animate;

        public ScrollToFilterPositionCommand(int position, boolean animate) {
            super("scrollToFilterPosition", p.o.d.a_2.class);
            this.position = position;
            this.animate = animate;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).scrollToFilterPosition(position, animate);
        }
    }

    public class SetFilterPacksCommand extends p.o.b {
        public final List<FilterItem> packs;

        public SetFilterPacksCommand(List<FilterItem> packs) {
            super("setFilterPacks", p.o.d.a_2.class);
            this.packs = packs;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setFilterPacks(packs);
        }
    }

    public class SetAdjustsCommand extends p.o.b {
        public final List<AdjustItem> adjusts;

        public SetAdjustsCommand(List<AdjustItem> adjusts) {
            super("setAdjusts", p.o.d.a_2.class);
            this.adjusts = adjusts;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setAdjusts(adjusts);
        }
    }

    public class SetTrimTimelineCommand extends p.o.b {
        public final List<Frame> frames;

        public SetTrimTimelineCommand(List<Frame> frames) {
            super("setTrimTimeline", p.o.d.a_2.class);
            this.frames = frames;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).setTrimTimeline(frames);
        }
    }

    public class ApplyCropParametersCommand extends p.o.b {
        public final CropParameters parameters;

        public ApplyCropParametersCommand(CropParameters parameters) {
            super("applyCropParameters", p.o.d.d.class);
            this.parameters = parameters;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).applyCropParameters(parameters);
        }
    }

    public class ToggleFullScreenModeCommand extends p.o.b {
        public final AspectRatio mode;
        public final boolean flagA;
        public final boolean flagB;

        public ToggleFullScreenModeCommand(AspectRatio mode, boolean flagA, boolean flagB) {
            // This command uses the same tag and class as ToggleFullScreenCommand but replays
            // toggleFullScreenMode.
            super("TAG_TOGGLE_FULL_SCREEN", p.o.d.d.class);
            this.mode = mode;
            this.flagA = flagA;
            this.flagB = flagB;
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleFullScreenMode(mode, flagA, flagB);
        }
    }

    public class ToggleSensorModeCommand extends p.o.b {
        public ToggleSensorModeCommand() {
            super("TAG_TOGGLE_SENSOR_MODE", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).toggleSensorMode();
        }
    }

    public class HideSensorModeCommand extends p.o.b {
        public HideSensorModeCommand() {
            super("TAG_TOGGLE_SENSOR_MODE", p.o.d.a_2.class);
        }

        @Override
        public void a(p.i viewObject) {
            ((WorkspaceView) viewObject).hideSensorMode();
        }
    }
}
