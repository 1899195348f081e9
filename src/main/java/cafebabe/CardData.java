package cafebabe;

/**
 * Data of a home skill card: the skill type it shows and whether the skill is activated.
 */
public class CardData {
    private String cardType;
    private boolean isActivate;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setIsActivate(boolean isActivate) {
        this.isActivate = isActivate;
    }
}
