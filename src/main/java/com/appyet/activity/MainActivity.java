/*
 * Hosts the media grid. It applies the theme, takes the module from the "ModuleId" extra or else
 * the first metadata module, and on a fresh start puts a MediaGridFragment for it in the
 * container. Back presses go first to that fragment when it listens for them. The fragment drives
 * the toolbar through the ActivityCallback methods, which slide it by its own height.
 */
package com.appyet.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.alasmarcompany.app.Amusing_Planet.R;
import com.appyet.context.ApplicationContext;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import app.feed.core.BackPressListener;
import app.feed.media.MediaGridFragment;
import app.feed.util.ThemeHelper;

public class MainActivity extends AppCompatActivity implements MediaGridFragment.ActivityCallback {

    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ApplicationContext applicationContext = (ApplicationContext) getApplicationContext();
        // Without the extra, the first module in metadata.json is used, and an empty module list
        // throws here.
        long moduleId = getIntent().getLongExtra("ModuleId", applicationContext.metadata.MetadataModules.get(0).Id);
        // getModule gives null for an id with no module, which leaves currentModule null.
        applicationContext.navigation.currentModule = applicationContext.moduleRepository.getModule(moduleId);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putLong("ModuleId", moduleId);
            MediaGridFragment fragment = new MediaGridFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // A fragment that is not a listener, or one that returns false, lets the activity's
        // default back run.
        if (!(fragment instanceof BackPressListener) || !((BackPressListener) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    public boolean isToolbarShown() {
        return toolbar.getTranslationY() == 0;
    }

    public boolean isToolbarHidden() {
        // An exact float match, so this is true only after restoreToolbar set the full offset, not
        // partway; with a height of 0 both checks are true.
        return toolbar.getTranslationY() == -toolbar.getHeight();
    }

    public void hideToolbar(Scrollable scrollable) {
        restoreToolbar(scrollable, true);
    }

    public void showToolbar(Scrollable scrollable) {
        restoreToolbar(scrollable, false);
    }

    /**
     * This moves the toolbar up out of sight by its height when hidden is true, and back otherwise.
     */
    public void restoreToolbar(Scrollable scrollable, boolean hidden) {
        // For a 56-pixel toolbar, hidden sets translationY to -56 and shown sets it to 0.
        toolbar.setTranslationY(hidden ? -toolbar.getHeight() : 0);
    }
}
