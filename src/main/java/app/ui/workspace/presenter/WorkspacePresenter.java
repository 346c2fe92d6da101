/*
 * Records every WorkspaceView call as a command and then forwards it to the attached views. The
 * presenter implements WorkspaceView itself, so a caller invokes a view method on it, and the
 * method wraps its arguments in a matching inner ViewCommand before calling each view in
 * attachedViews. Each command's apply method casts its target to WorkspaceView and calls the same
 * method with the stored values, which lets the view state replay the call later. The shared state
 * is viewState, its commands list and attachedViews, all inherited from MvpPresenter, and every
 * override touches them in the same fixed order. Each command passes a tag string and one of three
 * imported strategy classes to its super constructor, and several commands reuse one tag.
 */
package app.ui.workspace.presenter;

import app.image.filter.FilterController;
import app.image.filter.RenderRequest;
import app.mvp.MvpView;
import app.mvp.viewstate.MvpPresenter;
import app.mvp.viewstate.ViewCommand;
import app.mvp.viewstate.strategy.AddToEndSingleStrategy;
import app.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import app.mvp.viewstate.strategy.OneExecutionStrategy;
import app.render.gl.intensity.IntensityValue;
import app.render.gl.shader.model.FilterModel;
import app.render.gl.video.ratio.AspectRatio;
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
public class WorkspacePresenter extends MvpPresenter<WorkspaceView> implements WorkspaceView {
    /**
     * Every override below follows the same order: build a command from the arguments, pass it to
     * viewState.add(command).beforeApply, return early if isInRecursion() is true, call the same
     * method on each view in attachedViews, then pass that command to afterApply. Keep this order
     * when adding a method, because the first and last calls receive one shared instance.
     */
    @Override
    public void selectPack() {
        // The command is built before the isInRecursion() check, so beforeApply gets it even when
        // the views are skipped.
        SelectPackCommand command = new SelectPackCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        // When isInRecursion() is true, the method returns before the loop and never makes the
        // closing afterApply call for this command.
        if (isInRecursion()) {
            return;
        }

        // If attachedViews is empty the loop body is skipped, but the command has already gone
        // through beforeApply and still reaches the afterApply call below.
        for (WorkspaceView view : attachedViews) {
            // Views are called one at a time in the iteration order of attachedViews; nothing here
            // catches an exception, so a throwing view stops the later views and the afterApply
            // call.
            view.selectPack();
        }

        // Reached only when isInRecursion() was false and every attached view returned normally.
        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes no arguments, so the recorded TogglePanelCommand carries only its tag and strategy,
     * and a replay calls togglePanel() with nothing else to restore.
     */
    @Override
    public void togglePanel() {
        // TogglePanelCommand uses the tag "TAG_TOGGLE_PANEL", which ShowPanelCommand,
        // HidePanelCommand and TogglePanelAltCommand also use, all with AddToEndSingleTagStrategy.
        TogglePanelCommand command = new TogglePanelCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.togglePanel();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * showFlip and hideFlip record under separate tags, "showFlip" and "hideFlip", both with
     * AddToEndSingleStrategy, so unlike the panel calls they are not tied to one shared tag.
     */
    @Override
    public void showFlip() {
        ShowFlipCommand command = new ShowFlipCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showFlip();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * This presenter keeps no filter state of its own; removeFilter only records a
     * RemoveFilterCommand under OneExecutionStrategy and forwards the call.
     */
    @Override
    public void removeFilter() {
        RemoveFilterCommand command = new RemoveFilterCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.removeFilter();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Hiding and showing the navigation buttons use two different tags, both with
     * OneExecutionStrategy, so neither command is tied to the other's tag.
     */
    @Override
    public void hideNavigationButtons() {
        HideNavigationButtonsCommand command = new HideNavigationButtonsCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideNavigationButtons();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The command stores no on or off value, so the result of the toggle depends only on the view
     * that receives it.
     */
    @Override
    public void toggleLayeringProgress() {
        // This method records a ToggleLayeringProgressCommand, which shares
        // "TAG_TOGGLE_LAYERING_PROGRESS" with ToggleLayeringProgressAltCommand.
        ToggleLayeringProgressCommand command = new ToggleLayeringProgressCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleLayeringProgress();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Recorded under "hideFavouritesBtn", which differs from the method name; showFavourites and
     * updateFavourites use "showFavouritesBtn" and "updateFavouritesBtn", so the three favourites
     * calls never share a tag.
     */
    @Override
    public void hideFavourites() {
        HideFavouritesCommand command = new HideFavouritesCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideFavourites();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records a ShowOnboardingCommand under OneExecutionStrategy with a tag equal to the method
     * name; it carries no data, so repeated calls build commands that differ only by object
     * identity.
     */
    @Override
    public void showOnboarding() {
        ShowOnboardingCommand command = new ShowOnboardingCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showOnboarding();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Parallels showMailFragment: both take no arguments and both use OneExecutionStrategy with a
     * tag equal to their method name.
     */
    @Override
    public void showInstagramFragment() {
        ShowInstagramFragmentCommand command = new ShowInstagramFragmentCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showInstagramFragment();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Separate from setLayeringProgress, which carries a float and uses AddToEndSingleStrategy;
     * this call carries nothing and uses OneExecutionStrategy under its own tag.
     */
    @Override
    public void animateLayeringProgress() {
        AnimateLayeringProgressCommand command = new AnimateLayeringProgressCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.animateLayeringProgress();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Its only partner under "TAG_TOGGLE_SENSOR_MODE" is hideSensorMode; no show call for sensor
     * mode exists in this class, so toggle and hide are the only sensor-mode calls recorded.
     */
    @Override
    public void toggleSensorMode() {
        ToggleSensorModeCommand command = new ToggleSensorModeCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleSensorMode();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Carries no position; seekTo is the call that records an explicit int position, and both use
     * OneExecutionStrategy with their own tags.
     */
    @Override
    public void rewindToStart() {
        RewindToStartCommand command = new RewindToStartCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.rewindToStart();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Paired in name with hideFavourites but recorded under its own tag "showFavouritesBtn" with
     * AddToEndSingleStrategy.
     */
    @Override
    public void showFavourites() {
        ShowFavouritesCommand command = new ShowFavouritesCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showFavourites();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Neither layering-progress toggle stores an argument, so the class of the recorded command
     * alone decides which view method a replay runs.
     */
    @Override
    public void toggleLayeringProgressAlt() {
        // This method records a ToggleLayeringProgressAltCommand, which shares its tag with
        // ToggleLayeringProgressCommand.
        ToggleLayeringProgressAltCommand command = new ToggleLayeringProgressAltCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleLayeringProgressAlt();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The watermark button and the watermark itself use different tags, "TAG_WATERMARK_BUTTON" and
     * "STATE_WATERMARK", so button calls and watermark calls are never recorded under one tag.
     */
    @Override
    public void toggleWatermarkButton() {
        // ToggleWatermarkButtonCommand and ShowWatermarkButtonCommand share "TAG_WATERMARK_BUTTON"
        // and AddToEndSingleTagStrategy.
        ToggleWatermarkButtonCommand command = new ToggleWatermarkButtonCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleWatermarkButton();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Tagged "hideDoActionsBtns", while showDoActions uses "showDoActionsBtns" and
     * updateDoActionsBtns uses "updateDoActionsBtns"; all three use AddToEndSingleStrategy with
     * distinct tags.
     */
    @Override
    public void hideDoActions() {
        HideDoActionsCommand command = new HideDoActionsCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideDoActions();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * One of four calls recorded under "TAG_TOGGLE_PANEL"; it takes no arguments, so its command
     * differs from the other three only by its class and the view method its apply calls.
     */
    @Override
    public void showPanel() {
        ShowPanelCommand command = new ShowPanelCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showPanel();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Tagged "showFiltersAndEffectsBtn"; hideFiltersAndEffects uses "hideFiltersAndEffectsBtn", so
     * show and hide are recorded under two tags, both with AddToEndSingleStrategy.
     */
    @Override
    public void showFiltersAndEffects() {
        ShowFiltersAndEffectsCommand command = new ShowFiltersAndEffectsCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showFiltersAndEffects();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Unlike the main panel calls, this uses its own tag "showCurvesPanel" and
     * OneExecutionStrategy, and no hide or toggle counterpart for the curves panel is recorded in
     * this class.
     */
    @Override
    public void showCurvesPanel() {
        ShowCurvesPanelCommand command = new ShowCurvesPanelCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showCurvesPanel();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes no arguments, in contrast to setFilter, which records a FilterModel and two booleans;
     * both use OneExecutionStrategy under separate tags.
     */
    @Override
    public void setCompositeFilter() {
        SetCompositeFilterCommand command = new SetCompositeFilterCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setCompositeFilter();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The three arguments are captured in the command before any view sees them, so a replay
     * passes exactly the values given here, for example a mode with flagA true and flagB false.
     */
    @Override
    public void toggleFullScreen(AspectRatio mode, boolean flagA, boolean flagB) {
        // ToggleFullScreenCommand and ToggleFullScreenModeCommand share "TAG_TOGGLE_FULL_SCREEN"
        // and OneExecutionStrategy, even though they replay different view methods.
        ToggleFullScreenCommand command = new ToggleFullScreenCommand(mode, flagA, flagB
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleFullScreen(mode, flagA, flagB
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Calling showPanel and then hidePanel records two commands with the same tag and the same
     * strategy class, and the view state's handling of that pair decides what remains recorded.
     */
    @Override
    public void hidePanel() {
        HidePanelCommand command = new HidePanelCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hidePanel();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The list reference is stored in the command as passed and no copy is made here, so if the
     * caller later changes that list a replay passes the changed contents; a null list is stored
     * and forwarded unchanged.
     */
    @Override
    public void setFilterItems(List<FilterItem> items) {
        SetFilterItemsCommand command = new SetFilterItemsCommand(items
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setFilterItems(items
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes no arguments and uses OneExecutionStrategy under the tag "showMailFragment", in the
     * same way as showInstagramFragment.
     */
    @Override
    public void showMailFragment() {
        ShowMailFragmentCommand command = new ShowMailFragmentCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showMailFragment();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Same argument list and same tag as toggleFullScreen, but the recorded command replays
     * toggleFullScreenMode, so an entry under "TAG_TOGGLE_FULL_SCREEN" can call either view method
     * depending on which was recorded.
     */
    @Override
    public void toggleFullScreenMode(AspectRatio mode, boolean flagA, boolean flagB) {
        ToggleFullScreenModeCommand command = new ToggleFullScreenModeCommand(mode, flagA, flagB
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleFullScreenMode(mode, flagA, flagB
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Counterpart of showFiltersHint; the two use different tags, "closeFiltersHint" and
     * "showFiltersHint", both with OneExecutionStrategy, and this call carries no title or text.
     */
    @Override
    public void closeFiltersHint() {
        CloseFiltersHintCommand command = new CloseFiltersHintCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.closeFiltersHint();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes a List<FilterItem> like setFilterItems but records under "setFilterPacks", so packs
     * and items are tracked under separate tags; the list is stored by reference, not copied.
     */
    @Override
    public void setFilterPacks(List<FilterItem> packs) {
        SetFilterPacksCommand command = new SetFilterPacksCommand(packs
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setFilterPacks(packs
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Paired with hideNavigationButtons; each records its own tag with OneExecutionStrategy and
     * carries no data.
     */
    @Override
    public void showNavigationButtons() {
        ShowNavigationButtonsCommand command = new ShowNavigationButtonsCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showNavigationButtons();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The boolean is stored in UpdateHorizontalFlipCommand.enabled, so updateHorizontalFlip(true)
     * replays as updateHorizontalFlip(true); the vertical flip records under a different tag.
     */
    @Override
    public void updateHorizontalFlip(boolean enabled) {
        UpdateHorizontalFlipCommand command = new UpdateHorizontalFlipCommand(enabled
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateHorizontalFlip(enabled
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes no arguments, while showSeekPanel records a position and two flags; the two use
     * separate tags, both with OneExecutionStrategy.
     */
    @Override
    public void hideSeekPanel() {
        HideSeekPanelCommand command = new HideSeekPanelCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideSeekPanel();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the boolean under "updateFavouritesBtn" with AddToEndSingleStrategy; false is
     * recorded the same way as true, since the presenter never branches on the value.
     */
    @Override
    public void updateFavourites(boolean enabled) {
        UpdateFavouritesCommand command = new UpdateFavouritesCommand(enabled
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateFavourites(enabled
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Tagged "showDoActionsBtns" with AddToEndSingleStrategy; it does not share a tag with
     * hideDoActions or updateDoActionsBtns.
     */
    @Override
    public void showDoActions() {
        ShowDoActionsCommand command = new ShowDoActionsCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showDoActions();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * updateFilters and updateEffects each take one boolean and use separate tags ending in "Btn",
     * both with AddToEndSingleStrategy.
     */
    @Override
    public void updateFilters(boolean enabled) {
        UpdateFiltersCommand command = new UpdateFiltersCommand(enabled
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateFilters(enabled
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records TogglePanelAltCommand under the shared panel tag; its apply calls togglePanelAlt,
     * not togglePanel, so the two toggles stay distinct on replay even though they share a tag and
     * strategy.
     */
    @Override
    public void togglePanelAlt() {
        TogglePanelAltCommand command = new TogglePanelAltCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.togglePanelAlt();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the boolean under "updateVerticalFlipBtn"; for example updateVerticalFlip(false)
     * records enabled false and a replay passes false again.
     */
    @Override
    public void updateVerticalFlip(boolean enabled) {
        UpdateVerticalFlipCommand command = new UpdateVerticalFlipCommand(enabled
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateVerticalFlip(enabled
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Neither pack-selection call carries an index; scrollToPackPosition is the call that records
     * a position.
     */
    @Override
    public void selectPackAlt() {
        // SelectPackAltCommand and SelectPackCommand share "TAG_SELECT_PACK" and the tag strategy.
        SelectPackAltCommand command = new SelectPackAltCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.selectPackAlt();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The int position is stored unchanged with no range check here, so a negative or out-of-range
     * value is recorded and forwarded as given; scrollToPackPosition(3) replays as
     * scrollToPackPosition(3).
     */
    @Override
    public void scrollToPackPosition(int position) {
        ScrollToPackPositionCommand command = new ScrollToPackPositionCommand(position
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.scrollToPackPosition(position
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the int duration under AddToEndSingleStrategy, while setNewTrimDuration, which also
     * takes an int, uses OneExecutionStrategy, so the view state handles the two calls
     * differently.
     */
    @Override
    public void durationChanged(int duration) {
        DurationChangedCommand command = new DurationChangedCommand(duration
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.durationChanged(duration
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the index under OneExecutionStrategy; deselectAdjustItem carries no index and uses
     * its own tag, so select and deselect are not recorded under one tag.
     */
    @Override
    public void selectAdjustItem(int index) {
        SelectAdjustItemCommand command = new SelectAdjustItemCommand(index
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.selectAdjustItem(index
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Tagged "hideFiltersAndEffectsBtn" with AddToEndSingleStrategy and carrying no data.
     */
    @Override
    public void hideFiltersAndEffects() {
        HideFiltersAndEffectsCommand command = new HideFiltersAndEffectsCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideFiltersAndEffects();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Carries no data and uses OneExecutionStrategy under "cancelLayering", a tag separate from
     * both layering-progress tags.
     */
    @Override
    public void cancelLayering() {
        CancelLayeringCommand command = new CancelLayeringCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.cancelLayering();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Shares "TAG_TOGGLE_INTERSTITIAL" and OneExecutionStrategy with showInterstitial; that call
     * also carries an InterstitialItem, while this one carries none.
     */
    @Override
    public void toggleInterstitial() {
        ToggleInterstitialCommand command = new ToggleInterstitialCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.toggleInterstitial();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Shares "TAG_WATERMARK_BUTTON" with toggleWatermarkButton; no call in this class hides the
     * watermark button.
     */
    @Override
    public void showWatermarkButton() {
        ShowWatermarkButtonCommand command = new ShowWatermarkButtonCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showWatermarkButton();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Uses AddToEndSingleStrategy under "hideFlip", separate from the tags of showFlip and of both
     * flip-update calls.
     */
    @Override
    public void hideFlip() {
        HideFlipCommand command = new HideFlipCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideFlip();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * No argument is stored, and the hide is recorded even if toggleSensorMode was never called,
     * because the presenter checks no earlier state.
     */
    @Override
    public void hideSensorMode() {
        // HideSensorModeCommand and ToggleSensorModeCommand share "TAG_TOGGLE_SENSOR_MODE" and
        // AddToEndSingleStrategy.
        HideSensorModeCommand command = new HideSensorModeCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideSensorMode();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Carries no index, so a replay cannot tell which adjust item was selected before; it only
     * calls deselectAdjustItem().
     */
    @Override
    public void deselectAdjustItem() {
        DeselectAdjustItemCommand command = new DeselectAdjustItemCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.deselectAdjustItem();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The CropParameters object is stored by reference and recorded under OneExecutionStrategy; a
     * null is accepted and forwarded because nothing here checks it.
     */
    @Override
    public void applyCropParameters(CropParameters parameters) {
        ApplyCropParametersCommand command = new ApplyCropParametersCommand(parameters
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.applyCropParameters(parameters
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * For example updateFilterValue(2, 0.75f) stores index 2 and value 0.75f, and each view and
     * any replay receive exactly those two values; no clamping or range check happens here.
     */
    @Override
    public void updateFilterValue(int index, float value) {
        UpdateFilterValueCommand command = new UpdateFilterValueCommand(index, value
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateFilterValue(index, value
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The List<AdjustItem> reference is stored as given, so a later change to that list by the
     * caller shows up in a replay; a null list is forwarded unchanged.
     */
    @Override
    public void setAdjusts(List<AdjustItem> adjusts) {
        SetAdjustsCommand command = new SetAdjustsCommand(adjusts
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setAdjusts(adjusts
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Same (int, float) shape as updateFilterValue; the float passes through unchanged, so a value
     * like -1.5f reaches the views as given.
     */
    @Override
    public void updateAdjustmentValue(int index, float value) {
        UpdateAdjustmentValueCommand command = new UpdateAdjustmentValueCommand(index, value
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateAdjustmentValue(index, value
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * iconRes is an int stored as given; setShopIcon and setShopFiltersIcon record under separate
     * tags, both with AddToEndSingleStrategy.
     */
    @Override
    public void setShopIcon(int iconRes) {
        SetShopIconCommand command = new SetShopIconCommand(iconRes
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setShopIcon(iconRes
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Carries no data, so whether the watermark is shown or hidden is carried only by the class of
     * the command recorded under "STATE_WATERMARK".
     */
    @Override
    public void hideWatermark() {
        // HideWatermarkCommand and ShowWatermarkCommand share "STATE_WATERMARK" and the tag rule.
        HideWatermarkCommand command = new HideWatermarkCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.hideWatermark();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the int unlockId under "notifyUnlockChanged" with AddToEndSingleStrategy; the id is
     * forwarded without any lookup or check.
     */
    @Override
    public void notifyUnlockChanged(int unlockId) {
        NotifyUnlockChangedCommand command = new NotifyUnlockChangedCommand(unlockId
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.notifyUnlockChanged(unlockId
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records iconRes under "setShopFiltersIcon" with AddToEndSingleStrategy, independent of the
     * tag setShopIcon uses.
     */
    @Override
    public void setShopFiltersIcon(int iconRes) {
        SetShopFiltersIconCommand command = new SetShopFiltersIconCommand(iconRes
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setShopFiltersIcon(iconRes
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Uses OneExecutionStrategy with no arguments, so nothing in the command records the cause of
     * the error.
     */
    @Override
    public void showInternetError() {
        ShowInternetErrorCommand command = new ShowInternetErrorCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showInternetError();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The List<Frame> reference is stored without a copy, so a replay passes whatever the list
     * holds at that time; null is stored and forwarded unchanged.
     */
    @Override
    public void setTrimTimeline(List<Frame> frames) {
        SetTrimTimelineCommand command = new SetTrimTimelineCommand(frames
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setTrimTimeline(frames
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the boolean visible under AddToEndSingleStrategy; both true and false are recorded
     * under the same tag "showAddFrameText".
     */
    @Override
    public void showAddFrameText(boolean visible) {
        ShowAddFrameTextCommand command = new ShowAddFrameTextCommand(visible
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showAddFrameText(visible
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes the same (int, float) pair as updateFilterValue and notifyFilterChanged but records
     * under "selectFilterItem" with OneExecutionStrategy; for example selectFilterItem(4, 1.0f)
     * forwards 4 and 1.0f unchanged.
     */
    @Override
    public void selectFilterItem(int index, float value) {
        SelectFilterItemCommand command = new SelectFilterItemCommand(index, value
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.selectFilterItem(index, value
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The path string is stored as given and null reaches the views unchanged, since nothing here
     * checks it; setVideoPath records the other path under its own tag.
     */
    @Override
    public void setVideoTrimPath(String path) {
        SetVideoTrimPathCommand command = new SetVideoTrimPathCommand(path
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setVideoTrimPath(path
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Shares "STATE_WATERMARK" with hideWatermark and carries no data.
     */
    @Override
    public void showWatermark() {
        ShowWatermarkCommand command = new ShowWatermarkCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showWatermark();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Uses AddToEndSingleStrategy under its own tag, not tied to either the watermark tag or the
     * watermark-button tag.
     */
    @Override
    public void addWatermarkFragment() {
        AddWatermarkFragmentCommand command = new AddWatermarkFragmentCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.addWatermarkFragment();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores both the position and the animate flag; for example (5, false) replays as
     * scrollToFilterPosition(5, false), and the tag keeps it apart from scrollToPackPosition.
     */
    @Override
    public void scrollToFilterPosition(int position, boolean animate) {
        ScrollToFilterPositionCommand command = new ScrollToFilterPositionCommand(position, animate
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.scrollToFilterPosition(position, animate
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The int margin is stored in ResetBottomMarginCommand; the class name drops "Video" but its
     * tag matches this method name.
     */
    @Override
    public void resetVideoBottomMargin(int bottomMargin) {
        ResetBottomMarginCommand command = new ResetBottomMarginCommand(bottomMargin
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.resetVideoBottomMargin(bottomMargin
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * For example seekTo(1500) records position 1500 under OneExecutionStrategy and forwards 1500
     * to each view; the int is not checked against any duration or trim value here.
     */
    @Override
    public void seekTo(int position) {
        SeekToCommand command = new SeekToCommand(position
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.seekTo(position
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the int under OneExecutionStrategy and tag "setNewTrimDuration";
     * setVideoTrimDuration takes a long and uses AddToEndSingleStrategy instead.
     */
    @Override
    public void setNewTrimDuration(int duration) {
        SetNewTrimDurationCommand command = new SetNewTrimDurationCommand(duration
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setNewTrimDuration(duration
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the TransitionState reference under AddToEndSingleStrategy; any value, including
     * null, is stored and forwarded unchanged.
     */
    @Override
    public void transitionToState(TransitionState state) {
        TransitionToStateCommand command = new TransitionToStateCommand(state
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.transitionToState(state
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the boolean under "updateEffectsBtn", separate from the tag used by updateFilters.
     */
    @Override
    public void updateEffects(boolean enabled) {
        UpdateEffectsCommand command = new UpdateEffectsCommand(enabled
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateEffects(enabled
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Unlike showAddFrameText, which also takes one boolean, this call uses OneExecutionStrategy.
     */
    @Override
    public void forceTimelineVisibility(boolean visible) {
        ForceTimelineVisibilityCommand command = new ForceTimelineVisibilityCommand(visible
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.forceTimelineVisibility(visible
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the FilterModel together with flagA and flagB; restoreFilter and applyFilter are
     * separate calls with their own tags and argument types.
     */
    @Override
    public void setFilter(FilterModel filter, boolean flagA, boolean flagB) {
        SetFilterCommand command = new SetFilterCommand(filter, flagA, flagB
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setFilter(filter, flagA, flagB
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The hint string is stored as given under OneExecutionStrategy; showFiltersHint, by contrast,
     * takes a title and a text.
     */
    @Override
    public void showLayeringHint(String hintText) {
        ShowLayeringHintCommand command = new ShowLayeringHintCommand(hintText
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showLayeringHint(hintText
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Carries no path; the video path itself is recorded by setVideoPath under a separate tag.
     */
    @Override
    public void showVideoPlayer() {
        ShowVideoPlayerCommand command = new ShowVideoPlayerCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showVideoPlayer();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the IntensityValue reference under OneExecutionStrategy; no conversion or check is
     * applied before forwarding.
     */
    @Override
    public void setIntensity(IntensityValue intensity) {
        SetIntensityCommand command = new SetIntensityCommand(intensity
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setIntensity(intensity
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Its command is WatermarkBackPressedCommand, whose tag matches this method name and uses
     * OneExecutionStrategy.
     */
    @Override
    public void onWatermarkBackPressed() {
        WatermarkBackPressedCommand command = new WatermarkBackPressedCommand();
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.onWatermarkBackPressed();
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * All three arguments are captured; for example showSeekPanel(0.5f, true, false) stores
     * position 0.5f, animate true and force false, and a replay passes them in that order.
     */
    @Override
    public void showSeekPanel(float position, boolean animate, boolean force) {
        ShowSeekPanelCommand command = new ShowSeekPanelCommand(position, animate, force
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showSeekPanel(position, animate, force
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * filterId is a long, so large identifiers pass through without narrowing; the
     * FilterController is stored by reference under OneExecutionStrategy.
     */
    @Override
    public void applyFilter(long filterId, FilterController filter) {
        ApplyFilterCommand command = new ApplyFilterCommand(filterId, filter
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.applyFilter(filterId, filter
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The float is not clamped, so a value of 1.2f or -0.1f is recorded and forwarded as given.
     */
    @Override
    public void setLayeringProgress(float progress) {
        SetLayeringProgressCommand command = new SetLayeringProgressCommand(progress
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setLayeringProgress(progress
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the path under "setVideoPath" with AddToEndSingleStrategy, separate from the trim
     * path recorded by setVideoTrimPath.
     */
    @Override
    public void setVideoPath(String path) {
        SetVideoPathCommand command = new SetVideoPathCommand(path
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setVideoPath(path
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The BitmapManager reference is held in the command, so it stays reachable for as long as the
     * command object is kept.
     */
    @Override
    public void setBitmapManager(BitmapManager manager) {
        SetBitmapManagerCommand command = new SetBitmapManagerCommand(manager
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setBitmapManager(manager
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes a long, so a value such as 90000L is stored and forwarded without narrowing, unlike
     * the int taken by setNewTrimDuration.
     */
    @Override
    public void setVideoTrimDuration(long durationMs) {
        SetVideoTrimDurationCommand command = new SetVideoTrimDurationCommand(durationMs
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setVideoTrimDuration(durationMs
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the TrimView.TrimInterval reference as given under AddToEndSingleStrategy.
     */
    @Override
    public void setTrimInterval(TrimView.TrimInterval interval) {
        SetTrimIntervalCommand command = new SetTrimIntervalCommand(interval
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.setTrimInterval(interval
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Takes a RenderRequest, unlike the FilterModel of setFilter, and records under
     * "restoreFilter" with OneExecutionStrategy.
     */
    @Override
    public void restoreFilter(RenderRequest filter) {
        RestoreFilterCommand command = new RestoreFilterCommand(filter
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.restoreFilter(filter
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The method and its tag end in "Btns" while the command class is UpdateDoActionsCommand; the
     * DoActionsState value is stored as given.
     */
    @Override
    public void updateDoActionsBtns(ActionPanelView.DoActionsState buttonsState) {
        UpdateDoActionsCommand command = new UpdateDoActionsCommand(buttonsState
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.updateDoActionsBtns(buttonsState
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the RenderState reference under AddToEndSingleStrategy with tag "applyState", and
     * forwards it unchanged.
     */
    @Override
    public void applyState(RenderState state) {
        ApplyStateCommand command = new ApplyStateCommand(state
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.applyState(state
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Records the (int, float) pair under AddToEndSingleStrategy, whereas selectFilterItem, with
     * the same shape, uses OneExecutionStrategy.
     */
    @Override
    public void notifyFilterChanged(int filterIndex, float value) {
        NotifyFilterChangedCommand command = new NotifyFilterChangedCommand(filterIndex, value
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.notifyFilterChanged(filterIndex, value
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the InterstitialItem under the tag shared with toggleInterstitial, so both
     * interstitial calls are recorded under "TAG_TOGGLE_INTERSTITIAL".
     */
    @Override
    public void showInterstitial(InterstitialItem item) {
        ShowInterstitialCommand command = new ShowInterstitialCommand(item
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showInterstitial(item
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Both strings keep their order, title first and text second, in the command and in each
     * forwarded call.
     */
    @Override
    public void showFiltersHint(String title, String text) {
        ShowFiltersHintCommand command = new ShowFiltersHintCommand(title, text
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.showFiltersHint(title, text
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Stores the boolean under AddToEndSingleStrategy, so a call with false is recorded just as a
     * call with true.
     */
    @Override
    public void disableBackButton(boolean disabled) {
        DisableBackButtonCommand command = new DisableBackButtonCommand(disabled
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.disableBackButton(disabled
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * The int margin is stored in ResetTopMarginCommand under a tag matching this method name.
     */
    @Override
    public void resetVideoTopMargin(int topMargin) {
        ResetTopMarginCommand command = new ResetTopMarginCommand(topMargin
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.resetVideoTopMargin(topMargin
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * For example resizeView(mode, 1080, 1920, true) stores width 1080, height 1920 and keepAspect
     * true, and a replay passes the same four values in the same order.
     */
    @Override
    public void resizeView(AspectRatio viewMode, int width, int height, boolean keepAspect) {
        ResizeViewCommand command = new ResizeViewCommand(viewMode, width, height, keepAspect
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.resizeView(viewMode, width, height, keepAspect
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * shopId is an Integer, so null can be stored and forwarded; nothing here unboxes it. The
     * command records under "openShopScreen", not under the method name.
     */
    @Override
    public void openShop(Integer shopId, String source) {
        OpenShopCommand command = new OpenShopCommand(shopId, source
        );
        viewState.add(command).beforeApply(viewState.commands, command);
        if (isInRecursion()) {
            return;
        }

        for (WorkspaceView view : attachedViews) {
            view.openShop(shopId, source
            );
        }

        viewState.add(command).afterApply(viewState.commands, command);
    }

    /**
     * Each command keeps its arguments in final fields and replays them through apply by casting
     * the target to WorkspaceView. The cast only succeeds for objects that implement
     * WorkspaceView.
     */
    public class ResizeViewCommand extends ViewCommand {
        /**
         * The fields are public and final, so outside code can read the recorded values but cannot
         * reassign them after construction.
         */
        public final AspectRatio viewMode;
        public final int width;
        public final int height;
        public final boolean keepAspect;

        public ResizeViewCommand(AspectRatio viewMode, int width, int height, boolean keepAspect) {
            // The first argument to super is a tag string, and the second is a strategy class.
            // Commands that reuse the same pair are listed next to their shared tag above.
            super("resizeView", OneExecutionStrategy.class);
            this.viewMode = viewMode;
            this.width = width;
            this.height = height;
            this.keepAspect = keepAspect;
        }

        /**
         * Arguments are passed in constructor order: viewMode, width, height, keepAspect.
         */
        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).resizeView(viewMode, width, height, keepAspect);
        }
    }

    /**
     * These command types are inner rather than static nested classes, so each instance keeps a
     * reference to the WorkspacePresenter that built it and is constructed through one. This one
     * holds the top margin under "resetVideoTopMargin" with AddToEndSingleStrategy.
     */
    public class ResetTopMarginCommand extends ViewCommand {
        public final int topMargin;

        public ResetTopMarginCommand(int topMargin) {
            super("resetVideoTopMargin", AddToEndSingleStrategy.class);
            this.topMargin = topMargin;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).resetVideoTopMargin(topMargin);
        }
    }

    /**
     * Holds the bottom margin under "resetVideoBottomMargin" with AddToEndSingleStrategy, a tag
     * separate from the top-margin command's.
     */
    public class ResetBottomMarginCommand extends ViewCommand {
        public final int bottomMargin;

        public ResetBottomMarginCommand(int bottomMargin) {
            super("resetVideoBottomMargin", AddToEndSingleStrategy.class);
            this.bottomMargin = bottomMargin;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).resetVideoBottomMargin(bottomMargin);
        }
    }

    /**
     * Holds the disabled flag under "disableBackButton" with AddToEndSingleStrategy.
     */
    public class DisableBackButtonCommand extends ViewCommand {
        public final boolean disabled;

        public DisableBackButtonCommand(boolean disabled) {
            super("disableBackButton", AddToEndSingleStrategy.class);
            this.disabled = disabled;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).disableBackButton(disabled);
        }
    }

    /**
     * Its tag "openShopScreen" differs from the view method it replays, openShop; shopId is kept
     * as an Integer and passed without unboxing.
     */
    public class OpenShopCommand extends ViewCommand {
        public final Integer shopId;
        public final String source;

        public OpenShopCommand(Integer shopId, String source) {
            super("openShopScreen", AddToEndSingleStrategy.class);
            this.shopId = shopId;
            this.source = source;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).openShop(shopId, source);
        }
    }

    /**
     * Shares "STATE_WATERMARK" and AddToEndSingleTagStrategy with HideWatermarkCommand and carries
     * no data.
     */
    public class ShowWatermarkCommand extends ViewCommand {
        public ShowWatermarkCommand() {
            super("STATE_WATERMARK", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showWatermark();
        }
    }

    /**
     * The hide side of the "STATE_WATERMARK" pair; apply calls hideWatermark() with no arguments.
     */
    public class HideWatermarkCommand extends ViewCommand {
        public HideWatermarkCommand() {
            super("STATE_WATERMARK", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideWatermark();
        }
    }

    /**
     * Uses OneExecutionStrategy under "onWatermarkBackPressed"; apply calls the view method of
     * that name.
     */
    public class WatermarkBackPressedCommand extends ViewCommand {
        public WatermarkBackPressedCommand() {
            super("onWatermarkBackPressed", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).onWatermarkBackPressed();
        }
    }

    /**
     * Carries no data and uses AddToEndSingleStrategy under "addWatermarkFragment".
     */
    public class AddWatermarkFragmentCommand extends ViewCommand {
        public AddWatermarkFragmentCommand() {
            super("addWatermarkFragment", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).addWatermarkFragment();
        }
    }

    /**
     * Carries no data and uses AddToEndSingleStrategy under "showVideoPlayer".
     */
    public class ShowVideoPlayerCommand extends ViewCommand {
        public ShowVideoPlayerCommand() {
            super("showVideoPlayer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showVideoPlayer();
        }
    }

    /**
     * Holds one boolean under OneExecutionStrategy; apply forwards it to forceTimelineVisibility.
     */
    public class ForceTimelineVisibilityCommand extends ViewCommand {
        public final boolean visible;

        public ForceTimelineVisibilityCommand(boolean visible) {
            super("forceTimelineVisibility", OneExecutionStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).forceTimelineVisibility(visible);
        }
    }

    /**
     * Holds an int duration under OneExecutionStrategy, separate from DurationChangedCommand and
     * SetVideoTrimDurationCommand.
     */
    public class SetNewTrimDurationCommand extends ViewCommand {
        public final int duration;

        public SetNewTrimDurationCommand(int duration) {
            super("setNewTrimDuration", OneExecutionStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setNewTrimDuration(duration);
        }
    }

    /**
     * Carries no data; its tag and strategy match the method name and OneExecutionStrategy.
     */
    public class HideNavigationButtonsCommand extends ViewCommand {
        public HideNavigationButtonsCommand() {
            super("hideNavigationButtons", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideNavigationButtons();
        }
    }

    /**
     * Counterpart of HideNavigationButtonsCommand with its own tag and the same strategy class.
     */
    public class ShowNavigationButtonsCommand extends ViewCommand {
        public ShowNavigationButtonsCommand() {
            super("showNavigationButtons", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showNavigationButtons();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy; it does not share the tag of
     * ShowFiltersHintCommand.
     */
    public class CloseFiltersHintCommand extends ViewCommand {
        public CloseFiltersHintCommand() {
            super("closeFiltersHint", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).closeFiltersHint();
        }
    }

    /**
     * Holds title and text and replays them in that order under OneExecutionStrategy.
     */
    public class ShowFiltersHintCommand extends ViewCommand {
        public final String title;
        public final String text;

        public ShowFiltersHintCommand(String title, String text) {
            super("showFiltersHint", OneExecutionStrategy.class);
            this.title = title;
            this.text = text;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showFiltersHint(title, text);
        }
    }

    /**
     * Holds one hint string under OneExecutionStrategy and tag "showLayeringHint".
     */
    public class ShowLayeringHintCommand extends ViewCommand {
        public final String hintText;

        public ShowLayeringHintCommand(String hintText) {
            super("showLayeringHint", OneExecutionStrategy.class);
            this.hintText = hintText;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showLayeringHint(hintText);
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "showOnboarding".
     */
    public class ShowOnboardingCommand extends ViewCommand {
        public ShowOnboardingCommand() {
            super("showOnboarding", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showOnboarding();
        }
    }

    /**
     * Holds iconRes under AddToEndSingleStrategy with tag "setShopFiltersIcon".
     */
    public class SetShopFiltersIconCommand extends ViewCommand {
        public final int iconRes;

        public SetShopFiltersIconCommand(int iconRes) {
            super("setShopFiltersIcon", AddToEndSingleStrategy.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setShopFiltersIcon(iconRes);
        }
    }

    /**
     * Holds iconRes under AddToEndSingleStrategy with tag "setShopIcon", separate from the filters
     * icon tag.
     */
    public class SetShopIconCommand extends ViewCommand {
        public final int iconRes;

        public SetShopIconCommand(int iconRes) {
            super("setShopIcon", AddToEndSingleStrategy.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setShopIcon(iconRes);
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "showInternetError".
     */
    public class ShowInternetErrorCommand extends ViewCommand {
        public ShowInternetErrorCommand() {
            super("showInternetError", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showInternetError();
        }
    }

    /**
     * Shares "TAG_TOGGLE_INTERSTITIAL" and OneExecutionStrategy with ShowInterstitialCommand but
     * stores no item.
     */
    public class ToggleInterstitialCommand extends ViewCommand {
        public ToggleInterstitialCommand() {
            super("TAG_TOGGLE_INTERSTITIAL", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleInterstitial();
        }
    }

    /**
     * Holds the InterstitialItem under the same tag and strategy as ToggleInterstitialCommand;
     * apply passes the stored item to showInterstitial.
     */
    public class ShowInterstitialCommand extends ViewCommand {
        public final InterstitialItem item;

        public ShowInterstitialCommand(InterstitialItem item) {
            super("TAG_TOGGLE_INTERSTITIAL", OneExecutionStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showInterstitial(item);
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "showInstagramFragment".
     */
    public class ShowInstagramFragmentCommand extends ViewCommand {
        public ShowInstagramFragmentCommand() {
            super("showInstagramFragment", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showInstagramFragment();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "showMailFragment".
     */
    public class ShowMailFragmentCommand extends ViewCommand {
        public ShowMailFragmentCommand() {
            super("showMailFragment", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showMailFragment();
        }
    }

    /**
     * Holds unlockId under AddToEndSingleStrategy with tag "notifyUnlockChanged".
     */
    public class NotifyUnlockChangedCommand extends ViewCommand {
        public final int unlockId;

        public NotifyUnlockChangedCommand(int unlockId) {
            super("notifyUnlockChanged", AddToEndSingleStrategy.class);
            this.unlockId = unlockId;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).notifyUnlockChanged(unlockId);
        }
    }

    /**
     * Holds filterIndex and value under AddToEndSingleStrategy; apply passes them in that order.
     */
    public class NotifyFilterChangedCommand extends ViewCommand {
        public final int filterIndex;
        public final float value;

        public NotifyFilterChangedCommand(int filterIndex, float value) {
            super("notifyFilterChanged", AddToEndSingleStrategy.class);
            this.filterIndex = filterIndex;
            this.value = value;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).notifyFilterChanged(filterIndex, value);
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "setCompositeFilter".
     */
    public class SetCompositeFilterCommand extends ViewCommand {
        public SetCompositeFilterCommand() {
            super("setCompositeFilter", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setCompositeFilter();
        }
    }

    /**
     * Shares "TAG_WATERMARK_BUTTON" and AddToEndSingleTagStrategy with
     * ToggleWatermarkButtonCommand; apply calls showWatermarkButton().
     */
    public class ShowWatermarkButtonCommand extends ViewCommand {
        public ShowWatermarkButtonCommand() {
            super("TAG_WATERMARK_BUTTON", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showWatermarkButton();
        }
    }

    /**
     * The toggle side of the "TAG_WATERMARK_BUTTON" pair; apply calls toggleWatermarkButton() with
     * no arguments.
     */
    public class ToggleWatermarkButtonCommand extends ViewCommand {
        public ToggleWatermarkButtonCommand() {
            super("TAG_WATERMARK_BUTTON", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleWatermarkButton();
        }
    }

    /**
     * Tag "hideDoActionsBtns" with AddToEndSingleStrategy; apply calls hideDoActions(), whose name
     * lacks the "Btns" suffix.
     */
    public class HideDoActionsCommand extends ViewCommand {
        public HideDoActionsCommand() {
            super("hideDoActionsBtns", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideDoActions();
        }
    }

    /**
     * Tag "showDoActionsBtns" with AddToEndSingleStrategy; apply calls showDoActions().
     */
    public class ShowDoActionsCommand extends ViewCommand {
        public ShowDoActionsCommand() {
            super("showDoActionsBtns", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showDoActions();
        }
    }

    /**
     * Holds the RenderState under AddToEndSingleStrategy and tag "applyState".
     */
    public class ApplyStateCommand extends ViewCommand {
        public final RenderState state;

        public ApplyStateCommand(RenderState state) {
            super("applyState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).applyState(state);
        }
    }

    /**
     * Holds the DoActionsState under tag "updateDoActionsBtns" with AddToEndSingleStrategy.
     */
    public class UpdateDoActionsCommand extends ViewCommand {
        public final ActionPanelView.DoActionsState buttonsState;

        public UpdateDoActionsCommand(ActionPanelView.DoActionsState buttonsState) {
            super("updateDoActionsBtns", AddToEndSingleStrategy.class);
            this.buttonsState = buttonsState;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateDoActionsBtns(buttonsState);
        }
    }

    /**
     * Tag "hideFavouritesBtn" with AddToEndSingleStrategy and no data.
     */
    public class HideFavouritesCommand extends ViewCommand {
        public HideFavouritesCommand() {
            super("hideFavouritesBtn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideFavourites();
        }
    }

    /**
     * Tag "showFavouritesBtn" with AddToEndSingleStrategy and no data.
     */
    public class ShowFavouritesCommand extends ViewCommand {
        public ShowFavouritesCommand() {
            super("showFavouritesBtn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showFavourites();
        }
    }

    /**
     * Holds the enabled flag under "updateFavouritesBtn" with AddToEndSingleStrategy.
     */
    public class UpdateFavouritesCommand extends ViewCommand {
        public final boolean enabled;

        public UpdateFavouritesCommand(boolean enabled) {
            super("updateFavouritesBtn", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateFavourites(enabled);
        }
    }

    /**
     * Carries no data under AddToEndSingleStrategy and tag "hideFlip".
     */
    public class HideFlipCommand extends ViewCommand {
        public HideFlipCommand() {
            super("hideFlip", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideFlip();
        }
    }

    /**
     * Carries no data under AddToEndSingleStrategy and tag "showFlip".
     */
    public class ShowFlipCommand extends ViewCommand {
        public ShowFlipCommand() {
            super("showFlip", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showFlip();
        }
    }

    /**
     * Holds the enabled flag under "updateVerticalFlipBtn"; apply calls updateVerticalFlip.
     */
    public class UpdateVerticalFlipCommand extends ViewCommand {
        public final boolean enabled;

        public UpdateVerticalFlipCommand(boolean enabled) {
            super("updateVerticalFlipBtn", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateVerticalFlip(enabled);
        }
    }

    /**
     * Holds the enabled flag under "updateHorizontalFlipBtn"; apply calls updateHorizontalFlip.
     */
    public class UpdateHorizontalFlipCommand extends ViewCommand {
        public final boolean enabled;

        public UpdateHorizontalFlipCommand(boolean enabled) {
            super("updateHorizontalFlipBtn", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateHorizontalFlip(enabled);
        }
    }

    /**
     * Holds the visible flag under AddToEndSingleStrategy and tag "showAddFrameText".
     */
    public class ShowAddFrameTextCommand extends ViewCommand {
        public final boolean visible;

        public ShowAddFrameTextCommand(boolean visible) {
            super("showAddFrameText", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showAddFrameText(visible);
        }
    }

    /**
     * Tag "hideFiltersAndEffectsBtn" with AddToEndSingleStrategy and no data.
     */
    public class HideFiltersAndEffectsCommand extends ViewCommand {
        public HideFiltersAndEffectsCommand() {
            super("hideFiltersAndEffectsBtn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideFiltersAndEffects();
        }
    }

    /**
     * Tag "showFiltersAndEffectsBtn" with AddToEndSingleStrategy and no data.
     */
    public class ShowFiltersAndEffectsCommand extends ViewCommand {
        public ShowFiltersAndEffectsCommand() {
            super("showFiltersAndEffectsBtn", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showFiltersAndEffects();
        }
    }

    /**
     * Holds the enabled flag under "updateFiltersBtn" with AddToEndSingleStrategy.
     */
    public class UpdateFiltersCommand extends ViewCommand {
        public final boolean enabled;

        public UpdateFiltersCommand(boolean enabled) {
            super("updateFiltersBtn", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateFilters(enabled);
        }
    }

    /**
     * Holds the enabled flag under "updateEffectsBtn" with AddToEndSingleStrategy.
     */
    public class UpdateEffectsCommand extends ViewCommand {
        public final boolean enabled;

        public UpdateEffectsCommand(boolean enabled) {
            super("updateEffectsBtn", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateEffects(enabled);
        }
    }

    /**
     * Holds an int duration under AddToEndSingleStrategy and tag "durationChanged".
     */
    public class DurationChangedCommand extends ViewCommand {
        public final int duration;

        public DurationChangedCommand(int duration) {
            super("durationChanged", AddToEndSingleStrategy.class);
            this.duration = duration;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).durationChanged(duration);
        }
    }

    /**
     * Holds the int position under OneExecutionStrategy; apply calls seekTo with that stored
     * value.
     */
    public class SeekToCommand extends ViewCommand {
        public final int position;

        public SeekToCommand(int position) {
            super("seekTo", OneExecutionStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).seekTo(position);
        }
    }

    /**
     * Holds the RenderRequest under OneExecutionStrategy and tag "restoreFilter".
     */
    public class RestoreFilterCommand extends ViewCommand {
        public final RenderRequest filter;

        public RestoreFilterCommand(RenderRequest filter) {
            super("restoreFilter", OneExecutionStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).restoreFilter(filter);
        }
    }

    /**
     * Holds the trim path string under AddToEndSingleStrategy and tag "setVideoTrimPath".
     */
    public class SetVideoTrimPathCommand extends ViewCommand {
        public final String path;

        public SetVideoTrimPathCommand(String path) {
            super("setVideoTrimPath", AddToEndSingleStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setVideoTrimPath(path);
        }
    }

    /**
     * Holds the TrimView.TrimInterval reference under AddToEndSingleStrategy and tag
     * "setTrimInterval".
     */
    public class SetTrimIntervalCommand extends ViewCommand {
        public final TrimView.TrimInterval interval;

        public SetTrimIntervalCommand(TrimView.TrimInterval interval) {
            super("setTrimInterval", AddToEndSingleStrategy.class);
            this.interval = interval;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setTrimInterval(interval);
        }
    }

    /**
     * Holds durationMs as a long under AddToEndSingleStrategy, so no narrowing happens between
     * recording and replay.
     */
    public class SetVideoTrimDurationCommand extends ViewCommand {
        public final long durationMs;

        public SetVideoTrimDurationCommand(long durationMs) {
            super("setVideoTrimDuration", AddToEndSingleStrategy.class);
            this.durationMs = durationMs;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setVideoTrimDuration(durationMs);
        }
    }

    /**
     * Shares "TAG_TOGGLE_FULL_SCREEN" with ToggleFullScreenModeCommand; apply calls
     * toggleFullScreen with the stored mode, flagA and flagB.
     */
    public class ToggleFullScreenCommand extends ViewCommand {
        public final AspectRatio mode;
        public final boolean flagA;
        public final boolean flagB;

        public ToggleFullScreenCommand(AspectRatio mode, boolean flagA, boolean flagB) {
            super("TAG_TOGGLE_FULL_SCREEN", OneExecutionStrategy.class);
            this.mode = mode;
            this.flagA = flagA;
            this.flagB = flagB;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleFullScreen(mode, flagA, flagB);
        }
    }

    /**
     * Apply calls togglePanel() with no arguments; the command stores nothing beyond its tag and
     * strategy.
     */
    public class TogglePanelCommand extends ViewCommand {
        public TogglePanelCommand() {
            // Four panel commands share this tag and AddToEndSingleTagStrategy: toggle, show, hide
            // and the alternate toggle.
            super("TAG_TOGGLE_PANEL", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).togglePanel();
        }
    }

    /**
     * Under the shared panel tag; apply calls showPanel().
     */
    public class ShowPanelCommand extends ViewCommand {
        public ShowPanelCommand() {
            super("TAG_TOGGLE_PANEL", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showPanel();
        }
    }

    /**
     * Under the shared panel tag; apply calls hidePanel().
     */
    public class HidePanelCommand extends ViewCommand {
        public HidePanelCommand() {
            super("TAG_TOGGLE_PANEL", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hidePanel();
        }
    }

    /**
     * Under the shared panel tag; apply calls togglePanelAlt() rather than togglePanel().
     */
    public class TogglePanelAltCommand extends ViewCommand {
        public TogglePanelAltCommand() {
            super("TAG_TOGGLE_PANEL", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).togglePanelAlt();
        }
    }

    /**
     * Holds the BitmapManager reference under AddToEndSingleStrategy and tag "setBitmapManager".
     */
    public class SetBitmapManagerCommand extends ViewCommand {
        public final BitmapManager manager;

        public SetBitmapManagerCommand(BitmapManager manager) {
            super("setBitmapManager", AddToEndSingleStrategy.class);
            this.manager = manager;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setBitmapManager(manager);
        }
    }

    /**
     * Holds the video path under AddToEndSingleStrategy and tag "setVideoPath".
     */
    public class SetVideoPathCommand extends ViewCommand {
        public final String path;

        public SetVideoPathCommand(String path) {
            super("setVideoPath", AddToEndSingleStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setVideoPath(path);
        }
    }

    /**
     * Shares "TAG_SELECT_PACK" with SelectPackCommand; apply calls selectPackAlt().
     */
    public class SelectPackAltCommand extends ViewCommand {
        public SelectPackAltCommand() {
            super("TAG_SELECT_PACK", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).selectPackAlt();
        }
    }

    /**
     * Shares "TAG_SELECT_PACK" with SelectPackAltCommand; apply calls selectPack().
     */
    public class SelectPackCommand extends ViewCommand {
        public SelectPackCommand() {
            super("TAG_SELECT_PACK", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).selectPack();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "animateLayeringProgress".
     */
    public class AnimateLayeringProgressCommand extends ViewCommand {
        public AnimateLayeringProgressCommand() {
            super("animateLayeringProgress", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).animateLayeringProgress();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "cancelLayering".
     */
    public class CancelLayeringCommand extends ViewCommand {
        public CancelLayeringCommand() {
            super("cancelLayering", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).cancelLayering();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "rewindToStart".
     */
    public class RewindToStartCommand extends ViewCommand {
        public RewindToStartCommand() {
            super("rewindToStart", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).rewindToStart();
        }
    }

    /**
     * Holds the float progress under AddToEndSingleStrategy; the value is replayed exactly as
     * stored.
     */
    public class SetLayeringProgressCommand extends ViewCommand {
        public final float progress;

        public SetLayeringProgressCommand(float progress) {
            super("setLayeringProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setLayeringProgress(progress);
        }
    }

    /**
     * Shares "TAG_TOGGLE_LAYERING_PROGRESS" and OneExecutionStrategy with the Alt command; apply
     * calls toggleLayeringProgress().
     */
    public class ToggleLayeringProgressCommand extends ViewCommand {
        public ToggleLayeringProgressCommand() {
            super("TAG_TOGGLE_LAYERING_PROGRESS", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleLayeringProgress();
        }
    }

    /**
     * Same tag and strategy as ToggleLayeringProgressCommand; apply calls
     * toggleLayeringProgressAlt().
     */
    public class ToggleLayeringProgressAltCommand extends ViewCommand {
        public ToggleLayeringProgressAltCommand() {
            super("TAG_TOGGLE_LAYERING_PROGRESS", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleLayeringProgressAlt();
        }
    }

    /**
     * Holds the long filterId and the FilterController under OneExecutionStrategy and tag
     * "applyFilter".
     */
    public class ApplyFilterCommand extends ViewCommand {
        public final long filterId;
        public final FilterController filter;

        public ApplyFilterCommand(long filterId, FilterController filter) {
            super("applyFilter", OneExecutionStrategy.class);
            this.filterId = filterId;
            this.filter = filter;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).applyFilter(filterId, filter);
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "showCurvesPanel".
     */
    public class ShowCurvesPanelCommand extends ViewCommand {
        public ShowCurvesPanelCommand() {
            super("showCurvesPanel", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showCurvesPanel();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "hideSeekPanel".
     */
    public class HideSeekPanelCommand extends ViewCommand {
        public HideSeekPanelCommand() {
            super("hideSeekPanel", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideSeekPanel();
        }
    }

    /**
     * Holds position, animate and force under OneExecutionStrategy; apply passes them in that
     * order.
     */
    public class ShowSeekPanelCommand extends ViewCommand {
        public final float position;
        public final boolean animate;
        public final boolean force;

        public ShowSeekPanelCommand(float position, boolean animate, boolean force) {
            super("showSeekPanel", OneExecutionStrategy.class);
            this.position = position;
            this.animate = animate;
            this.force = force;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).showSeekPanel(position, animate, force);
        }
    }

    /**
     * Holds index and value under AddToEndSingleStrategy and tag "updateFilterValue".
     */
    public class UpdateFilterValueCommand extends ViewCommand {
        public final int index;
        public final float value;

        public UpdateFilterValueCommand(int index, float value) {
            super("updateFilterValue", AddToEndSingleStrategy.class);
            this.index = index;
            this.value = value;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateFilterValue(index, value);
        }
    }

    /**
     * Holds index and value, and apply passes them to updateAdjustmentValue in that order.
     */
    public class UpdateAdjustmentValueCommand extends ViewCommand {
        public final int index;
        public final float value;

        public UpdateAdjustmentValueCommand(int index, float value) {
            // This command uses OneExecutionStrategy, while UpdateFilterValueCommand, which has the
            // same arguments, uses AddToEndSingleStrategy.
            super("updateAdjustmentValue", OneExecutionStrategy.class);
            this.index = index;
            this.value = value;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).updateAdjustmentValue(index, value);
        }
    }

    /**
     * Holds the IntensityValue reference under OneExecutionStrategy and tag "setIntensity".
     */
    public class SetIntensityCommand extends ViewCommand {
        public final IntensityValue intensity;

        public SetIntensityCommand(IntensityValue intensity) {
            super("setIntensity", OneExecutionStrategy.class);
            this.intensity = intensity;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setIntensity(intensity);
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "removeFilter".
     */
    public class RemoveFilterCommand extends ViewCommand {
        public RemoveFilterCommand() {
            super("removeFilter", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).removeFilter();
        }
    }

    /**
     * Carries no data under OneExecutionStrategy and tag "deselectAdjustItem".
     */
    public class DeselectAdjustItemCommand extends ViewCommand {
        public DeselectAdjustItemCommand() {
            super("deselectAdjustItem", OneExecutionStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).deselectAdjustItem();
        }
    }

    /**
     * Holds index and value under OneExecutionStrategy and tag "selectFilterItem".
     */
    public class SelectFilterItemCommand extends ViewCommand {
        public final int index;
        public final float value;

        public SelectFilterItemCommand(int index, float value) {
            super("selectFilterItem", OneExecutionStrategy.class);
            this.index = index;
            this.value = value;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).selectFilterItem(index, value);
        }
    }

    /**
     * Holds one int index under OneExecutionStrategy and tag "selectAdjustItem".
     */
    public class SelectAdjustItemCommand extends ViewCommand {
        public final int index;

        public SelectAdjustItemCommand(int index) {
            super("selectAdjustItem", OneExecutionStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).selectAdjustItem(index);
        }
    }

    /**
     * Holds the FilterModel, flagA and flagB under OneExecutionStrategy and tag "setFilter".
     */
    public class SetFilterCommand extends ViewCommand {
        public final FilterModel filter;
        public final boolean flagA;
        public final boolean flagB;

        public SetFilterCommand(FilterModel filter, boolean flagA, boolean flagB) {
            super("setFilter", OneExecutionStrategy.class);
            this.filter = filter;
            this.flagA = flagA;
            this.flagB = flagB;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setFilter(filter, flagA, flagB);
        }
    }

    /**
     * Holds the List<FilterItem> reference, not a copy, under AddToEndSingleStrategy.
     */
    public class SetFilterItemsCommand extends ViewCommand {
        public final List<FilterItem> items;

        public SetFilterItemsCommand(List<FilterItem> items) {
            super("setFilterItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setFilterItems(items);
        }
    }

    /**
     * Holds the TransitionState under AddToEndSingleStrategy and tag "transitionToState".
     */
    public class TransitionToStateCommand extends ViewCommand {
        public final TransitionState state;

        public TransitionToStateCommand(TransitionState state) {
            super("transitionToState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).transitionToState(state);
        }
    }

    /**
     * Holds the int position under AddToEndSingleStrategy and tag "scrollToPackPosition".
     */
    public class ScrollToPackPositionCommand extends ViewCommand {
        public final int position;

        public ScrollToPackPositionCommand(int position) {
            super("scrollToPackPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).scrollToPackPosition(position);
        }
    }

    /**
     * Holds position and animate under AddToEndSingleStrategy and tag "scrollToFilterPosition".
     */
    public class ScrollToFilterPositionCommand extends ViewCommand {
        public final int position;
        public final boolean animate;

        public ScrollToFilterPositionCommand(int position, boolean animate) {
            super("scrollToFilterPosition", AddToEndSingleStrategy.class);
            this.position = position;
            this.animate = animate;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).scrollToFilterPosition(position, animate);
        }
    }

    /**
     * Holds the packs list reference under AddToEndSingleStrategy and tag "setFilterPacks".
     */
    public class SetFilterPacksCommand extends ViewCommand {
        public final List<FilterItem> packs;

        public SetFilterPacksCommand(List<FilterItem> packs) {
            super("setFilterPacks", AddToEndSingleStrategy.class);
            this.packs = packs;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setFilterPacks(packs);
        }
    }

    /**
     * Holds the List<AdjustItem> reference under AddToEndSingleStrategy and tag "setAdjusts".
     */
    public class SetAdjustsCommand extends ViewCommand {
        public final List<AdjustItem> adjusts;

        public SetAdjustsCommand(List<AdjustItem> adjusts) {
            super("setAdjusts", AddToEndSingleStrategy.class);
            this.adjusts = adjusts;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setAdjusts(adjusts);
        }
    }

    /**
     * Holds the List<Frame> reference under AddToEndSingleStrategy and tag "setTrimTimeline".
     */
    public class SetTrimTimelineCommand extends ViewCommand {
        public final List<Frame> frames;

        public SetTrimTimelineCommand(List<Frame> frames) {
            super("setTrimTimeline", AddToEndSingleStrategy.class);
            this.frames = frames;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).setTrimTimeline(frames);
        }
    }

    /**
     * Holds the CropParameters reference under OneExecutionStrategy and tag "applyCropParameters".
     */
    public class ApplyCropParametersCommand extends ViewCommand {
        public final CropParameters parameters;

        public ApplyCropParametersCommand(CropParameters parameters) {
            super("applyCropParameters", OneExecutionStrategy.class);
            this.parameters = parameters;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).applyCropParameters(parameters);
        }
    }

    /**
     * Shares "TAG_TOGGLE_FULL_SCREEN" with ToggleFullScreenCommand; apply calls
     * toggleFullScreenMode with the stored mode, flagA and flagB.
     */
    public class ToggleFullScreenModeCommand extends ViewCommand {
        public final AspectRatio mode;
        public final boolean flagA;
        public final boolean flagB;

        public ToggleFullScreenModeCommand(AspectRatio mode, boolean flagA, boolean flagB) {
            super("TAG_TOGGLE_FULL_SCREEN", OneExecutionStrategy.class);
            this.mode = mode;
            this.flagA = flagA;
            this.flagB = flagB;
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleFullScreenMode(mode, flagA, flagB);
        }
    }

    /**
     * Shares "TAG_TOGGLE_SENSOR_MODE" and AddToEndSingleStrategy with HideSensorModeCommand; apply
     * calls toggleSensorMode().
     */
    public class ToggleSensorModeCommand extends ViewCommand {
        public ToggleSensorModeCommand() {
            super("TAG_TOGGLE_SENSOR_MODE", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).toggleSensorMode();
        }
    }

    /**
     * Same tag and strategy as ToggleSensorModeCommand; apply calls hideSensorMode() with no
     * arguments.
     */
    public class HideSensorModeCommand extends ViewCommand {
        public HideSensorModeCommand() {
            super("TAG_TOGGLE_SENSOR_MODE", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView viewObject) {
            ((WorkspaceView) viewObject).hideSensorMode();
        }
    }
}
