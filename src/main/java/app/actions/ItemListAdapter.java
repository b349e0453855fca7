/*
 * Backs a list whose row layout and item type depend on which constructor was used.
 * onCreateViewHolder inflates a data-binding layout for the current kind and wraps it in a
 * matching holder. onBindViewHolder casts that holder and the item back, then sets the title and a
 * click listener that carries the adapter, the item and a per-kind code. For image rows it also
 * builds a Glide request. The request is themed and signed with the app version and night-mode
 * bits, its scaling is picked from the ImageView scale type, and it is handed to a target chosen
 * by its transcode class.
 */
package app.actions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obbeza.notes.R;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import T.DataBindingUtil;
import bindings.ItemViewBinding;
import bindings.ItemViewLanBinding;
import caching.CacheStrategy;
import kotlin.jvm.functions.Function1;
import keys.CacheKey;
import listeners.ItemClickListener;
import options.RequestOptionsBase;
import recycler.ItemHolder;
import recycler.ListAdapterBase;
import signatures.KeySignature;
import signatures.ResourceSignature;
import signatures.VersionSignatures;
import kotlin.jvm.internal.Intrinsics;
import targets.ImageTarget;
import transforms.CropCenter;
import transforms.FitToCenter;
import transforms.InsideCenter;
import transforms.ScaleMode;
import utilities.Guards;
import utilities.MainThread;

/**
 * A single adapter serving two lists. kind 0 binds YearItem rows and kind 1 binds ListItem rows
 * with an image. The constructor fixes kind, and the casts in onBindViewHolder and
 * onCreateViewHolder depend on it.
 */
public final class ItemListAdapter extends ListAdapterBase {
    /**
     * Set only by the constructors, 1 by the ListItemCallback one and 0 by the Function1 one.
     * Every overridden method switches on it, so holders and items must match the kind.
     */
    public final int kind;
    public final List items;
    public final Function1 listener;

    /**
     * Unlike the kind 0 constructor, this one does no null check on items.
     */
    public ItemListAdapter(List items, ListItemCallback listener) {
        super();
        kind = 1;
        this.items = items;
        this.listener = listener;
    }

    public ItemListAdapter(List lanitems, Function1 listener) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(lanitems, "lanitems");
        this.items = lanitems;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // Both kinds count the same list, so the switch gives the same result either way.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int i) {
        switch (this.kind) {
            case 0:
                // This cast only holds because onCreateViewHolder built a ListItemHolder for kind
                // 0. A holder of the other type would throw ClassCastException.
                ListItemHolder listItemHolder = (ListItemHolder) holder;
                YearItem examItem = (YearItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(examItem, "item");
                ItemViewLanBinding examBinding = listItemHolder.binding;
                examBinding.title.setText(examItem.description);
                // The listener gets code 1 here and code 3 in the image branch, which lets it tell
                // the two row types apart.
                examBinding.root.setOnClickListener(new ItemClickListener(listItemHolder.adapter, examItem, 1));
                return;
            default:
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                final ListItem listItem = (ListItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(listItem, "item");
                ItemViewBinding fileBinding = itemViewHolder.binding;
                Context context = fileBinding.root.getContext();
                // Fails fast with this message when the row's context is null, before any Glide
                // lookup.
                Guards.requireNonNullWithMessage(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager manager = Glide.get(context).requestManagerRetriever.get(context);
                Integer num = listItem.image;
                manager.getClass();
                // The request is built with Drawable.class, which is tested against transcodeClass
                // further down when the target is chosen.
                RequestBuilder requestBuilder = new RequestBuilder(manager.glide, manager, Drawable.class, manager.context);
                RequestOptionsBase loaded = requestBuilder.x(num);
                Context requestContext = requestBuilder.v;
                RequestOptionsBase themed = loaded.withTheme(requestContext.getTheme());
                String packageName = requestContext.getPackageName();
                // App version keys are cached per package name, so the package lookup runs at most
                // once per package while the cache holds the entry.
                ConcurrentHashMap cache = VersionSignatures.CACHE;
                CacheKey versionKey = (CacheKey) cache.get(packageName);
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                        packageInfo = null;
                    }
                    // If package info cannot be resolved, a random UUID stands in for the version
                    // code. Because it is cached below, it stays fixed for that package once
                    // stored.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    KeySignature signature = new KeySignature(version);
                    // putIfAbsent returns the value another thread stored first, or null if this
                    // call won. If two threads miss together, the first gets null and keeps its
                    // own signature, and the second gets the first one's signature back. Both then
                    // share one key.
                    versionKey = (CacheKey) cache.putIfAbsent(packageName, signature);
                    if (versionKey == null) {
                        versionKey = signature;
                    }
                }
                // Night mode bits of the configuration's uiMode
                int nightModeBits = requestContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // The chain adds a ResourceSignature built from the night-mode bits and version
                // key, applies d(CacheStrategy.DEFAULT), then adds a second KeySignature with a
                // fixed string. The result is cast back to RequestBuilder for the steps that
                // follow.
                RequestBuilder request = (RequestBuilder) themed.withSignature(new ResourceSignature(nightModeBits,
                        versionKey)).d(CacheStrategy.DEFAULT).withSignature(new KeySignature("2.1"));
                ImageView imageView = fileBinding.image;
                request.getClass();
                // Asserts the call runs on the main thread and that imageView is not null before
                // the view is read.
                MainThread.assertMainThread();
                Guards.requireNonNull(imageView);
                RequestOptionsBase scaled;
                // Scaling is derived from the view only when no transformation flag is already set
                // in request.f. Each case starts from request.clone() and leaves the request
                // variable as it is.
                if (!RequestOptionsBase.isSet(request.f, RequestOptionsBase.TRANSFORMATION) && imageView.getScaleType() != null) {
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            scaled = request.clone().g(ScaleMode.CENTER_OUTSIDE, new CropCenter());
                            break;
                        case CENTER_INSIDE:
                            scaled = request.clone().g(ScaleMode.CENTER_INSIDE, new InsideCenter());
                            scaled.scaleOnly = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            scaled = request.clone().g(ScaleMode.FIT_CENTER, new FitToCenter());
                            scaled.scaleOnly = true;
                            break;
                        // FIT_XY is given the same mode and transform as CENTER_INSIDE.
                        case FIT_XY:
                            scaled = request.clone().g(ScaleMode.CENTER_INSIDE, new InsideCenter());
                            scaled.scaleOnly = true;
                            break;
                        // Scale types not listed, such as CENTER or MATRIX, leave the request
                        // without a scale transform.
                        default:
                            scaled = request;
                            break;
                    }
                } else {
                    scaled = request;
                }
                GlideContext glideContext = request.glideContext;
                Class transcodeClass = request.x;
                glideContext.context.getClass();
                ImageTarget target;
                // Target mode follows transcodeClass. Exactly Bitmap gives 0, Drawable or any
                // subclass gives 1, and any other class throws before anything is loaded.
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new ImageTarget(imageView, 0);
                } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
                    target = new ImageTarget(imageView, 1);
                } else {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                request.w(target, scaled);
                // The title and click listener are set only after the image request has been
                // issued. If that path throws, the row keeps its previous title and listener.
                fileBinding.title.setText(listItem.description);
                fileBinding.root.setOnClickListener(new ItemClickListener(itemViewHolder.adapter, listItem, 3));
                return;
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, and the layout follows kind alone. Each holder type created
        // here must match the cast for the same kind in onBindViewHolder.
        switch (this.kind) {
            case 0:
                int bindingId = ItemViewLanBinding.BINDING_ID;
                ItemViewLanBinding examBinding = (ItemViewLanBinding) DataBindingUtil.inflate(R.layout.item_view_lan, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(examBinding, "inflate(...)");
                return new ListItemHolder(this, examBinding);
            default:
                int fileBindingId = ItemViewBinding.BINDING_ID;
                ItemViewBinding fileBinding = (ItemViewBinding) DataBindingUtil.inflate(R.layout.item_view, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(fileBinding, "inflate(...)");
                return new ItemViewHolder(this, fileBinding);
        }
    }
}
