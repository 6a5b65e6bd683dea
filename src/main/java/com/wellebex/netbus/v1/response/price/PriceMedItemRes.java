/*
 * Holds one priced item as plain fields with a getter and setter each; no method checks or derives
 * anything, so values stay exactly as a caller or mapper set them.
 */
package com.wellebex.netbus.v1.response.price;

import com.ali.fixHelper;

import java.util.List;

public class PriceMedItemRes {
    
    private int goodId;
    
    private String goodName;
    
    private double salePrice;
    
    private String goodDesc;
    
    private boolean hasChild;
    
    /**
     * Set and returned by reference, so the caller's list and this object share later changes;
     * null until setAttrs is called.
     */
    private List<PriceMedAttrRes> attrs;

    static {
        // Runs once when the class is first initialized, before any accessor can be used on an
        // instance.
        fixHelper.fixfunc(new int[]{9960, 1});
    }

    public int getGoodId() {        
        return goodId;
    }

    public void setGoodId(int goodId) {    
        this.goodId = goodId;
    }

    public String getGoodName() {        
        return goodName;
    }

    public void setGoodName(String goodName) {        
        this.goodName = goodName;
    }

    public double getSalePrice() {        
        return salePrice;
    }

    public void setSalePrice(double salePrice) {    
        this.salePrice = salePrice;
    }

    public String getGoodDesc() {   
        return goodDesc;
    }

    public void setGoodDesc(String goodDesc) {       
        this.goodDesc = goodDesc;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {    
        this.hasChild = hasChild;
    }

    public List<PriceMedAttrRes> getAttrs()  {  
        return attrs;
    }

    public void setAttrs(List<PriceMedAttrRes> attrs) {  
        this.attrs = attrs;
    }
    
    
}
