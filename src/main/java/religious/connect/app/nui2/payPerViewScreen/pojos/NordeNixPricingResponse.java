/*
 * One pricing tier: its id, tier name, a deleted flag and the CategoryPricing it applies.
 */
package religious.connect.app.nui2.payPerViewScreen.pojos;

public class NordeNixPricingResponse {

  private CategoryPricing categoryPricing;

  /**
   * Boxed Boolean, so it can be null as well as true or false; nothing here filters deleted tiers.
   */
  private Boolean deleted;

  private String nordeNixPriceTier;

  private String id;

  public CategoryPricing getCategoryPricing() {
    return categoryPricing;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  public String getId() {
    return id;
  }

  public String getNordeNixPriceTier() {
    return nordeNixPriceTier;
  }

  public void setCategoryPricing(CategoryPricing categoryPricing) {
    this.categoryPricing = categoryPricing;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNordeNixPriceTier(String nordeNixPriceTier) {
    this.nordeNixPriceTier = nordeNixPriceTier;
  }
}
