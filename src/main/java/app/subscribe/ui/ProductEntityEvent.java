/*
 * Product event subclass wrapping a single ProductEntity that is fixed at construction.
 */
package app.subscribe.ui;

import com.base.subscribe.bean.ProductEntity;

public final class ProductEntityEvent extends ProductEventBase {
    public final ProductEntity entity;

    public ProductEntityEvent(ProductEntity entity) {
        this.entity = entity;
    }
}
