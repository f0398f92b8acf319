/*
 * Paged adapter over a mixed list in which each NewsListEntity is either a news item or a category
 * heading, told apart by getType(). getItemViewType turns that type into a view type,
 * onCreateViewHolder picks the layout from it, and onBindViewHolder casts the item and holder to
 * match. News rows get their category name from App and their image through ImageService and
 * Picasso, and the clicks count stays hidden until the image has loaded.
 */
package com.lorbevex.view.paging.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.databinding.PartCategoryNameBinding;
import com.lorbevex.databinding.PartNewsBinding;
import com.lorbevex.entity.CategoryEntity;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.entity.NewsListEntity;
import com.lorbevex.service.ImageService;
import com.lorbevex.view.paging.adapter.holder.CategoryViewHolder;
import com.lorbevex.view.paging.adapter.holder.NewsViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class NewsAdapter extends PagedListAdapter<NewsListEntity, RecyclerView.ViewHolder> {

    // item types
    public static int ITEM_TYPE_NEWS = 1;
    /**
     * These values are compared with NewsListEntity.getType(), so entities must report 1 for news
     * and 2 for a category heading.
     */
    public static int ITEM_TYPE_CATEGORY = 2;

    // image sizes
    public static int IMAGE_WIDTH = 680;
    /**
     * Size passed to ImageService when it builds the cropped image link for every news row.
     */
    public static int IMAGE_HEIGHT = 385;

    // services
    protected ImageService imageService;
    protected App app;

    // event listener
    protected View.OnClickListener onClickListener;

    public NewsAdapter(App app, @NonNull DiffUtil.ItemCallback<NewsListEntity> diffCallback, ImageService imageService) {
        super(diffCallback);
        this.app = app;
        this.imageService = imageService;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any view type other than news, including unknown ones, gets the category-name layout.
        if (viewType == ITEM_TYPE_NEWS) {
            PartNewsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.part_news, parent, false);
            return new NewsViewHolder(binding);
        } else {
            PartCategoryNameBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.part_category_name, parent, false);
            return new CategoryViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsListEntity item = getItem(position);
        int itemType = getItemViewType(position);
        // A null placeholder row is left as it is, so a recycled holder keeps showing what it was
        // last bound to.
        if (item == null) {
            return;
        }

        // The casts below depend on getType matching the real class: type 2 must be a
        // CategoryEntity and type 1 a NewsEntity.
        if (itemType == ITEM_TYPE_CATEGORY) {
            CategoryEntity category = (CategoryEntity)item;
            CategoryViewHolder viewHolder = (CategoryViewHolder)holder;
            viewHolder.bind(category);
            viewHolder.binding.categoryNameText.setText(category.getTitle());
        } else if (itemType == ITEM_TYPE_NEWS) {
            NewsEntity news = (NewsEntity)item;
            NewsViewHolder viewHolder = (NewsViewHolder)holder;
            viewHolder.bind(news);
            viewHolder.binding.newsCategory.setText(getCategoryName(news));
            // clicks will be shown when the image is loaded
            viewHolder.binding.newsClicks.setVisibility(View.GONE);
            // load image
            String croppedLink = imageService.getCroppedLink(news.getImgLink(), IMAGE_WIDTH, IMAGE_HEIGHT);
            // onSuccess makes the clicks count visible. onError only prints the stack trace, so on
            // failure the count stays hidden.
            Picasso.get()
                    .load(croppedLink)
                    .into(viewHolder.binding.newsImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            viewHolder.binding.newsClicks.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception ex) {
                            ex.printStackTrace();
                        }
                    });
            // set click listener
            viewHolder.itemView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        NewsListEntity entity = getItem(position);
        // Unloaded placeholder rows are given the news view type, so they are created with the
        // news layout.
        return entity != null ? entity.getType() : ITEM_TYPE_NEWS;
    }

    /**
     * Returns null for placeholders and category headings, so a click handler can map a position
     * to a news item and ignore the headings.
     */
    public NewsEntity getNewsItem(int position) {
        NewsListEntity entity = getItem(position);
        return entity != null && entity.getType() == ITEM_TYPE_NEWS
                ? (NewsEntity)entity
                : null;
    }

    /**
     * Setter
     */

    public NewsAdapter setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    /**
     * Get category name of news item
     * @param news News item
     * @return Category name
     */
    protected String getCategoryName(NewsEntity news) {
        // Starts from the name of CATEGORY_ALL and keeps it when the item has no ranker category
        // id.
        String categoryName = app.getCategoryName(App.CATEGORY_ALL);
        if (news.getRankerCategoryId() != null) {
            // The id arrives as a string and is parsed, e.g. "3" becomes 3 and is looked up with
            // app.getCategoryName(3).
            int catId = Integer.parseInt(news.getRankerCategoryId());
            categoryName = app.getCategoryName(catId);
        }
        return categoryName;
    }

}
