/*
 * Value object holding a bubble name, three int position values and an author-type string; Lombok
 * generates accessors, equality, toString, a no-argument constructor and a builder.
 */
package com.huawei.hiscenario.service.bean.params;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Builder
public class BackfillParams {
    private String bubbleName;
    private int position;
    private int childPosition;
    private int bubbleIndex;
    private String sceneAuthorType;


    /**
     * Parameters follow field order because the class-level builder calls this constructor
     * positionally.
     */
    public BackfillParams(String bubbleName, int position, int childPosition,int bubbleIndex,String sceneAuthorType) {
        this.bubbleName = bubbleName;
        this.position = position;
        this.childPosition = childPosition;
        this.bubbleIndex = bubbleIndex;
        this.sceneAuthorType = sceneAuthorType;
    }
}
