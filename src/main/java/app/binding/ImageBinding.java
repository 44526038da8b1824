package app.binding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checks.ArgumentChecks;
import app.icon.IconItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;
import com.priverel.borderlight.livewallpaper.R;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Objects;
import java.util.UUID;

/**
 * Shows an IconItem's icon resource in one image view through Glide. There are no VIEW_IDS,
 * because the root in slot 0 and the image view in slot 1 are both found by tag.
 */
public final class ImageBinding
        extends ImageBaseBinding {
    public final AppCompatImageView imageView;
    public long dirtyFlags;

    public ImageBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        view,
                        2,
                        null,
                        null
                )
        );
    }

    private ImageBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                view
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconItem item = this.item;
        // Bit 1 is a new item and bit 2 is full invalidation, and either one reloads the image. A
        // null item leaves resId at 0, and 0 is still passed to the request.
        long itemFlags = 3L & flags;
        int resId = 0;
        if (itemFlags != 0L && item != null) {
            resId = item.iconRes;
        }

        if (itemFlags != 0L) {
            AppCompatImageView imageView = this.imageView;
            ArgumentChecks.checkNotNull(imageView, "imageView");
            RequestManager requestManager =
                    Glide.with(imageView.getContext());
            Integer integer = resId;
            Objects.requireNonNull(requestManager);
            RequestBuilder<Drawable> requestBuilder =
                    new RequestBuilder<>(
                            requestManager.glide,
                            requestManager,
                            Drawable.class,
                            requestManager.context
                    );
            RequestBuilder<Drawable> loadBuilder = requestBuilder.w(integer);
            Context context = requestBuilder.context;
            ConcurrentHashMap packageKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
            String packageName = context.getPackageName();
            // The version key is cached per package name for the life of the process. Normally
            // only the first load queries the package manager.
            Key versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
            PackageInfo packageInfo = null;
            if (versionKey == null) {
                try {
                    packageInfo =
                            context.getPackageManager()
                                    .getPackageInfo(
                                            context.getPackageName(),
                                            0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e(
                            "AppVersionSignature",
                            android.support.v4.media.c_2.a(
                                            "Cannot resolve info for"
                                    )
                                    .append(context.getPackageName())
                                    .toString(),
                            e
                    );
                }
                String version;
                if (packageInfo != null) {
                    version =
                            String.valueOf(packageInfo.versionCode);
                } else {
                    // Without package info a random UUID is used. Its keys never match those of an
                    // earlier process, so that run's cached entries are not reused.
                    version =
                            UUID.randomUUID().toString();
                }
                ObjectKey newKey =
                        new ObjectKey(version);
                // putIfAbsent keeps whichever key was stored first. If another thread won the
                // race, its key is returned and used, so all loads share one key.
                versionKey = (Key) ApplicationVersionSignature.PACKAGE_NAME_TO_KEY
                        .putIfAbsent(packageName, newKey);
                if (versionKey == null) {
                    versionKey = newKey;
                }
            }
            // The signature combines the uiMode bits under mask 48 with the version key. A change
            // in those bits or a new app version gives new cache keys, while other configuration
            // changes keep the old ones.
            AndroidResourceSignature resourceSignature =
                    new AndroidResourceSignature(
                            context.getResources()
                                    .getConfiguration().uiMode & 48,
                            versionKey
                    );
            RequestBuilder<Drawable> drawableTypeRequest3
                    = loadBuilder.apply(new RequestOptions().signature(resourceSignature));
            // The color is resolved through the image view's context, so it follows that context's
            // resources.
            ColorDrawable colorDrawable =
                    new ColorDrawable(
                            ContextCompat.getColor(imageView.getContext(),
                                    R.color.colorContent
                            )
                    );
            RequestBuilder<Drawable> drawableTypeRequest2 =
                    drawableTypeRequest3
                            .h(colorDrawable);
            Objects.requireNonNull(drawableTypeRequest2);
            // Everything from here on must run on the main thread, and assertMainThread throws
            // otherwise.
            Util.assertMainThread();
            BaseRequestOptions<?> requestOptions = drawableTypeRequest2;
            // If option bit 2048 is already set, or transformations are not allowed, the options
            // pass through unchanged. Only otherwise does the image view's scale type choose a
            // transform.
            if (BaseRequestOptions.isSet(drawableTypeRequest2.fields, 2048)) {
                requestOptions = drawableTypeRequest2;
            }
            else if (drawableTypeRequest2.isTransformationAllowed) {
                if (imageView.getScaleType() == null) {
                    requestOptions = drawableTypeRequest2;
                } else {
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            // Transforms are applied to a clone, so drawableTypeRequest2 keeps its
                            // own options.
                            requestOptions =
                                    drawableTypeRequest2.clone()
                                            .optionalTransform(DownsampleStrategy.CENTER_OUTSIDE,
                                                    new CenterCrop());
                            break;
                        case CENTER_INSIDE:
                            requestOptions =
                                    drawableTypeRequest2.clone()
                                            .optionalTransform(DownsampleStrategy.CENTER_INSIDE,
                                                    new CenterInside());
                            requestOptions.isScaleOnlyOrNoTransform = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            requestOptions =
                                    drawableTypeRequest2.clone()
                                            .optionalTransform(DownsampleStrategy.FIT_CENTER,
                                                    new FitCenter());
                            requestOptions.isScaleOnlyOrNoTransform = true;
                            break;
                        // FIT_XY gets CenterInside rather than a stretch.
                        case FIT_XY:
                            requestOptions =
                                    drawableTypeRequest2.clone()
                                            .optionalTransform(DownsampleStrategy.CENTER_INSIDE,
                                                    new CenterInside());
                            requestOptions.isScaleOnlyOrNoTransform = true;
                            break;
                        // CENTER, MATRIX and any other scale type leave the options unchanged. A
                        // null scale type is handled the same way above.
                        default:
                            requestOptions = drawableTypeRequest2;
                    }
                }
            }

            GlideContext glideContext =
                    drawableTypeRequest2.glideContext;
            Class<?> resourceClass =
                    drawableTypeRequest2.transcodeClass;
            // A missing target factory fails here with NullPointerException before any target is
            // built.
            Objects.requireNonNull(glideContext.imageViewTargetFactory);
            f3.e_2 target;
            // The builder was created for Drawable.class, so the drawable target is the branch
            // taken. A transcode class that is neither Bitmap nor a Drawable is rejected.
            if (Bitmap.class.equals(resourceClass)) {
                target = new BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(resourceClass)) {
                    throw new IllegalArgumentException(
                            "Unhandled class: "
                                    + resourceClass
                                    + ", try .as*(Class).transcode(ResourceTranscoder)"
                    );
                }

                target = new DrawableImageViewTarget(imageView);
            }

            drawableTypeRequest2
                    .v(target, requestOptions);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int bindingId) {
        return false;
    }

    @Override
    public final void setItem(
            IconItem item
    ) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
