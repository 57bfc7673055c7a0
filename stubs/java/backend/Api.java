// Part of the stand-in backend (see Backend): registers each group of endpoints, and the paging
// that every list shares.
package backend;

import java.util.ArrayList;
import java.util.List;

public class Api {

    static void registerAll(Backend backend) {
        Accounts.register(backend);
        Common.register(backend);
        Shop.register(backend);
        Mine.register(backend);
        Orders.register(backend);
        Home.register(backend);
        Community.register(backend);
        House.register(backend);
    }

    /**
     * The page (from 1) of pagesize items that the request asks for; a page past the end refuses
     * with "暂无更多数据", as the presenters expect. Without page, the whole list.
     */
    public static <T> List<T> page(List<T> items, Request request) throws Backend.Refused {
        return page(request, items, "暂无更多数据");
    }

    /** The same for the lists whose screens wait for "暂无数据", which an empty list gets too. */
    public static <T> List<T> pageOrNoData(List<T> items, Request request) throws Backend.Refused {
        if (items.isEmpty()) {
            throw new Backend.Refused("暂无数据");
        }
        return page(request, items, "暂无数据");
    }

    private static <T> List<T> page(Request request, List<T> items, String endMessage) throws Backend.Refused {
        int page = request.getInt("page", 0);
        if (page <= 0) {
            return items;
        }
        int size = request.getInt("pagesize", 10);
        int from = (page - 1) * size;
        if (from >= items.size()) {
            throw new Backend.Refused(endMessage);
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }
}
