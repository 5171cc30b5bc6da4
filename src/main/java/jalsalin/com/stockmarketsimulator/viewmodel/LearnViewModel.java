/*
 * Supplies the list of courses by reading the bundled info.json asset each time it is asked, with
 * no caching. Each entry of its "courses" array becomes a Learn object. The injected
 * LearnRepository is stored, but the list is built directly from the asset.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.LearnRepository;
import jalsalin.com.stockmarketsimulator.entity.Learn;
import jalsalin.com.stockmarketsimulator.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LearnViewModel extends ViewModel {
    LearnRepository repository;


    @Inject
    public LearnViewModel(LearnRepository repository) {
        this.repository = repository;
    }

    /**
     * Any failure, whether a missing asset (null json), malformed JSON or a missing key, is
     * swallowed, so the caller gets the entries parsed before the failure, possibly none.
     */
    public List<Learn> getListLearns() {
        List<Learn> learns = new ArrayList<>();
        String json = Utils.loadJSON("info.json");
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.getJSONArray("courses");
            for (int i = 0; i < array.length(); i++) {
                final JSONObject obj  = array.getJSONObject(i);
                String folder = obj.getString("folder");
                String path = obj.getString("icon");
                String name = obj.getString("name");
                String users = obj.getString("users");
                String price = obj.getString("price");
                String url = obj.getString("url");
                // The icon path is the folder and icon joined with a slash, so folder "a" and icon
                // "b.png" give "a/b.png".
                learns.add(new Learn(
                        folder + "/" + path,
                        name,
                        users,
                        price,
                        url));
            }
        } catch (Exception e) {

        }
        return learns;
    }

}
