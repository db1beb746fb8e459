// Stand-in for the server's contracts: a contract and everything it holds.
package com.solmevex.appfound.contract;

import com.solmevex.infra.organization.server.persistence.PartyItemData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContractData {

    /** A line of a line type of the contract's template. */
    public static class Line {
        public String id;
        public String lineType;
        public String description;
        public BigDecimal quantity;
        public BigDecimal price;
    }

    /** A file attached to the contract, or to one of its languages. */
    public static class Attachment {
        public String id;
        public String name;
        public String description;
        public byte[] content;
        public String language;
    }

    /** A comment, a term change or a status change: who, when and what. */
    public static class Entry {
        public final String user;
        public final Date time = new Date();
        public final String from;
        public final String to;

        public Entry(String user, String from, String to) {
            this.user = user;
            this.from = from;
            this.to = to;
        }
    }

    public String id;
    public String name;
    /** FILED, FILED_AMENDMENT, AUTHORED, QUOTE, AMENDMENT, RECEIVED or RECEIVED_AMENDMENT. */
    public String kind;
    /** Draft, Executed or Withdrawn. */
    public String status = "Draft";
    public String substatus;
    public String templateId;
    public String contractClass;
    public Date startDate;
    public Date endDate;
    public String currency;
    public String internalParty;
    public String externalParty;
    public String primaryContact;
    public String language;
    public String parentId;
    public String ownerId;
    public final List<String> addressIds = new ArrayList<>();
    public final Map<String, String> customProperties = new LinkedHashMap<>();
    public final Map<String, String> terms = new LinkedHashMap<>();
    public final Set<String> requiredTerms = new LinkedHashSet<>();
    public final List<Line> lines = new ArrayList<>();
    public final List<Attachment> attachments = new ArrayList<>();
    /** Comments: "to" holds the text. */
    public final List<Entry> comments = new ArrayList<>();
    /** Status changes. */
    public final List<Entry> activity = new ArrayList<>();
    /** Relationships: type is the relationship type, value the related contract id. */
    public final List<PartyItemData> relationships = new ArrayList<>();
    /** Permission names by user (individual) id. */
    public final Map<String, Set<String>> permissions = new LinkedHashMap<>();
}
